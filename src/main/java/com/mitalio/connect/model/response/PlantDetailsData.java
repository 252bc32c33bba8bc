/*
 * Details for one plant: location, savings, generation and consumption totals, inverter and
 * voltage readings, environmental figures and a Stats object. Most values are strings. Fields
 * initialised to "" start empty, while the rest start as null or 0. The class has no setters, so
 * apart from those initialisers its values can only be set by reflection.
 */
package com.mitalio.connect.model.response;

public class PlantDetailsData {
    private double lat;
    private double lon;
    private double solarPecentInConsumption;
    private String totalSavings;
    private String lifetimeGeneration;
    /**
     * Reading this before it is filled gives "" rather than null. totalSavings and
     * lifetimeGeneration above have no such default and start null.
     */
    private String animationFlow="";
    /**
     * Nested Stats object; null when unset.
     */
    private Stats stats;
    private String plantType;

    /**
     * Each string from here down that has an initialiser starts as "". modelName, currencySymbol,
     * co2EmissionSaved, equivalentTreesPlanted and doubleBlocker have none and start null.
     */
    private String inverterType="";
    private String batteryVoltage ="";
    private String outputVoltage="";
    private String solarVoltage="";
    private String solarSetting="";
    private String deviceId="";
    /**
     * A boxed Double, so it is null when unset, unlike the primitive lat, lon and
     * solarPecentInConsumption, which default to 0.0.
     */
    private Double roi;
    private String operatingMode ="";
    private String inverterModel="";
    /**
     * An int rating, 0 when unset, while inverterModel beside it is a string.
     */
    private int inverterRating;
    private String modelName;
    private String coalNotBurned="";
    private String todayConsumption="";
    private String lifetimeConsumption="";
    private String currencySymbol;
    private String totalPowerBackup="";
    private String co2EmissionSaved;
    private String equivalentTreesPlanted;
    private String doubleBlocker;

    public String getAnimationFlow() {
        return animationFlow;
    }

    public String getBatteryVoltage() {
        return batteryVoltage;
    }

    public String getCo2EmissionSaved() {
        return co2EmissionSaved;
    }

    public String getCoalNotBurned() {
        return coalNotBurned;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDoubleBlocker() {
        return doubleBlocker;
    }

    public String getEquivalentTreesPlanted() {
        return equivalentTreesPlanted;
    }

    public String getInverterModel() {
        return inverterModel;
    }

    public int getInverterRating() {
        return inverterRating;
    }

    public String getInverterType() {
        return inverterType;
    }

    public double getLat() {
        return lat;
    }

    public String getLifetimeConsumption() {
        return lifetimeConsumption;
    }

    public String getLifetimeGeneration() {
        return lifetimeGeneration;
    }

    public double getLon() {
        return lon;
    }

    public String getModelName() {
        return modelName;
    }

    public String getOperatingMode() {
        return operatingMode;
    }

    public String getOutputVoltage() {
        return outputVoltage;
    }

    public String getPlantType() {
        return plantType;
    }

    public Double getRoi() {
        return roi;
    }

    public double getSolarPecentInConsumption() {
        return solarPecentInConsumption;
    }

    public String getSolarSetting() {
        return solarSetting;
    }

    public String getSolarVoltage() {
        return solarVoltage;
    }

    public Stats getStats() {
        return stats;
    }

    public String getTodayConsumption() {
        return todayConsumption;
    }

    public String getTotalPowerBackup() {
        return totalPowerBackup;
    }

    public String getTotalSavings() {
        return totalSavings;
    }
}
