/*
 * Plant profile: name, photo, location and coordinates, pin code, time zone, currency, tariffs,
 * average bill, investment, capacity, a list of Loads from the request model, and ids for the
 * electrician, the integrator and a third party. Several getters declare Object even though the
 * field is a double or a String. Their double values therefore come back boxed as Double, and
 * callers must cast before using them.
 */
package com.mitalio.connect.model.response;

import com.mitalio.connect.model.request.Loads;

import java.util.List;

public class PlantInfoData {
    private String electricianNumber;
    private String id;
    private String plantPhoto;
    private String currencySymbol;
    private String installationDate;
    private String location;
    private double totalInvestment;
    private List<Loads> loads;
    private String utilityConsumerNo;
    private String pinCode;
    private String plantName;
    private String systemIntegratorId;
    private String timeZone;
    private String currency;
    private String thirdPartyId;
    private String totalCapacity;
    private double averageMonthlyBill;
    private double averageTariffRate;
    private double gridFeedTariff;
    private double lat;
    private double lon;
    private String electricityBoard;

    public double getAverageMonthlyBill() {
        return averageMonthlyBill;
    }

    /**
     * Returns the double field autoboxed to Double behind an Object return type; cast it to Double
     * or Number to read the value.
     */
    public Object getAverageTariffRate() {
        return averageTariffRate;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public String getElectricianNumber() {
        return electricianNumber;
    }

    public String getElectricityBoard() {
        return electricityBoard;
    }


    /**
     * Boxes the value the same way as getAverageTariffRate, so a tariff of 0.0 still comes back as
     * a non-null Double.
     */
    public Object getGridFeedTariff() {
        return gridFeedTariff;
    }

    public String getId() {
        return id;
    }

    public String getInstallationDate() {
        return installationDate;
    }

    public double getLat() {
        return lat;
    }

    /**
     * Returns a raw List type; the elements are Loads, but callers get no generic checking and
     * must cast each element.
     */
    public List getLoads() {
        return loads;
    }

    public String getLocation() {
        return location;
    }

    /**
     * Unlike getLat, which returns a primitive double, this returns the longitude boxed as a
     * Double behind Object.
     */
    public Object getLon() {
        return lon;
    }

    public String getPinCode() {
        return pinCode;
    }

    public String getPlantName() {
        return plantName;
    }

    public String getPlantPhoto() {
        return plantPhoto;
    }

    /**
     * Returns a String field as Object; callers cast it back to String, and the value is null when
     * unset.
     */
    public Object getSystemIntegratorId() {
        return systemIntegratorId;
    }

    public Object getThirdPartyId() {
        return thirdPartyId;
    }

    public String getTimeZone() {
        return timeZone;
    }

    /**
     * totalCapacity is a String, so this Object holds a String, not a number, and casting it to
     * Double would throw ClassCastException.
     */
    public Object getTotalCapacity() {
        return totalCapacity;
    }

    public double getTotalInvestment() {
        return totalInvestment;
    }

    public String getUtilityConsumerNo() {
        return utilityConsumerNo;
    }
}
