/*
 * Read-only summary of one plant: an owner CustomerInfo plus eleven string fields covering ids,
 * name, model, install date, type, capacities, status and today's generation. Each field has one
 * getter and there are no setters. Numeric-looking values such as capacities and generation stay
 * strings, so callers must parse them before doing arithmetic. Any unset field reads null.
 */
package com.mitalio.connect.model.response;

public class SiPlantDataItem {
    /**
     * Package-private, unlike the other fields, so same-package code can read or replace it
     * without going through getCustomerInfo.
     */
    CustomerInfo customerInfo;


    private String userId;


    private String plantId;


    private String plantName;


    private String model;


    private String installationDate;


    private String plantType;


    private String solarInstalledCapacity;


    private String totalBackupCapacity;


    private String currentBackupCapacity;


    private String solarStatus;


    private String todayGeneration;


    public String getCurrentBackupCapacity() {
        return currentBackupCapacity;
    }

    public CustomerInfo getCustomerInfo() {
        return customerInfo;
    }

    public String getInstallationDate() {
        return installationDate;
    }

    public String getModel() {
        return model;
    }

    public String getPlantId() {
        return plantId;
    }

    public String getPlantName() {
        return plantName;
    }

    public String getPlantType() {
        return plantType;
    }

    public String getSolarInstalledCapacity() {
        return solarInstalledCapacity;
    }

    public String getSolarStatus() {
        return solarStatus;
    }

    public String getTodayGeneration() {
        return todayGeneration;
    }

    public String getTotalBackupCapacity() {
        return totalBackupCapacity;
    }

    public String getUserId() {
        return userId;
    }


}
