/*
 * Read-only data logger details: connectivity type, firmware version, installation date and serial
 * number, all as strings that stay null when unfilled.
 */
package com.mitalio.connect.model.response;

public class DataLoggerDetailsResponseData {
    private String connectivityType;
    private String firmWareVersion;
    private String installationDate;
    private String serialNo;

    public String getConnectivityType() {
        return connectivityType;
    }

    public String getFirmWareVersion() {
        return firmWareVersion;
    }

    public String getInstallationDate() {
        return installationDate;
    }

    public String getSerialNo() {
        return serialNo;
    }
}
