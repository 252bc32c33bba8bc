/*
 * Holds one reading of system status, almost all as strings, and only hands values back: the class
 * assigns no field itself except through setPvCurrent and the mappingProtocol initializer. Several
 * fields have two getters, one with an underscore name and one in camel case, that return the same
 * field. So a value read through either name is always identical, and changing or renaming a field
 * affects both getters.
 */
package com.mitalio.connect.model.response;

public class Stats {
    private String id;
    private String grid_state;
    private String consumption;
    private String generation;
    private String energyThisYear;
    private String energyLastYear;
    private String energyThisMonth;
    private String energyLastMonth;
    private String energyToday;
    private String energyYesterday;
    private String available_backup;
    private String solar_state;
    private String charging_current;
    private String batteryState;
    private String time_remaining_for_charging;
    private String current_running_load_percentage;
    private String solar_power;
    private String battery_charge_percentage;
    private String battery_discharge_percentage;
    private String feed_in;
    private String phase_a_voltage;
    private String phase_b_voltage;
    private String phase_c_voltage;
    /**
     * wifi_signal_strength and last_updated_timestamp are int primitives, so they read 0 when
     * never assigned, while the String fields read null.
     */
    private int wifi_signal_strength;
    /**
     * Being an int, this timestamp cannot hold any value above 2,147,483,647.
     */
    private int last_updated_timestamp;
    private String ac_output_type;
    private String system_state_flag;
    private String input_voltage;

    /**
     * doubleBlocker is declared just below and has only this getter.
     */
    public String getDoubleBlocker() {
        return doubleBlocker;
    }

    private String doubleBlocker;
    private String gridCTCurrent;
    private String totalEnergy;
    private String discharge;
    private String consumptionValue;

    public String getInverterCurrent() {
        return inverterCurrent;
    }

    public String getInverterState() {
        return inverterState;
    }

    public String getPvCurrent() {
        return pvCurrent;
    }

    private String inverterCurrent;
    private String inverterState;
    private String pvCurrent;

    /**
     * roi is a boxed Double, so getRoi can return null, and unboxing that result into a double
     * throws NullPointerException.
     */
    public Double getRoi() {
        return roi;
    }

    private Double roi;

    /**
     * The class's only setter; pvCurrent is the one field its own code can change after
     * construction.
     */
    public void setPvCurrent(String pvCurrent) {
        this.pvCurrent = pvCurrent;
    }

    public String getGridCTCurrent() {
        return gridCTCurrent;
    }

    public String getTotalEnergy() {
        return totalEnergy;
    }

    public String getConsumptionValue() {
        return consumptionValue;
    }

    public String getDischarge() {
        return discharge;
    }

    public String getId() {
        return this.id;
    }

    public String getGeneration() {
        return this.generation;
    }

    public String getConsumption() {
        return this.consumption;
    }

    /**
     * getGrid_state and getGridState both read grid_state, so they can never disagree.
     */
    public String getGrid_state() {
        return grid_state;
    }

    public String getGridState() {
        return grid_state;
    }

    public String getEnergyThisYear() {
        return this.energyThisYear;
    }

    public String getEnergyLastYear() {
        return this.energyLastYear;
    }

    public String getEnergyThisMonth() {
        return this.energyThisMonth;
    }

    public String getEnergyLastMonth() {
        return this.energyLastMonth;
    }

    public String getEnergyToday() {
        return this.energyToday;
    }

    public String getEnergyYesterday() {
        return this.energyYesterday;
    }

    public String getAvailable_backup() {
        return this.available_backup;
    }
    /**
     * getAvailable_backup and getAvailableBackup read the same field, as do the other underscore
     * and camel-case pairs below.
     */
    public String getAvailableBackup(){ return this.available_backup;}

    public String getSolar_state() {
        return this.solar_state;
    }

    public String getCharging_current() {
        return this.charging_current;
    }

    public String getChargingCurrent() {
        return this.charging_current;
    }

    public String getBatteryState() {
        return this.batteryState;
    }

    public String getTime_remaining_for_charging() {
        return this.time_remaining_for_charging;
    }

    public String getTimeRemainingForCharging() {
        return this.time_remaining_for_charging;
    }

    public String getCurrent_running_load_percentage() {
        return this.current_running_load_percentage;
    }

    public String getCurrentRunningLoadPercentage() {
        return this.current_running_load_percentage;
    }

    public String getSolar_power() {
        return this.solar_power;
    }

    public String getBattery_charge_percentage() {
        return this.battery_charge_percentage;
    }

    public String getBatteryChargePercentage() {
        return this.battery_charge_percentage;
    }

    public String getBattery_discharge_percentage() {
        return this.battery_discharge_percentage;
    }

    public String getBatteryDischargePercentage() {
        return this.battery_discharge_percentage;
    }

    public String getFeed_in() { return this.feed_in; }

    public String getPhase_a_voltage() {
        return this.phase_a_voltage;
    }

    public String getPhase_b_voltage() {
        return this.phase_b_voltage;
    }

    public String getPhase_c_voltage() {
        return this.phase_c_voltage;
    }

    /**
     * getWifi_signal_strength and getWifiSignalStrength both return the primitive, so both give 0
     * when the field was never set.
     */
    public int getWifi_signal_strength() {
        return this.wifi_signal_strength;
    }

    public int getLast_updated_timestamp() {
        return this.last_updated_timestamp;
    }

    public int getLastUpdatedTimestamp() {
        return this.last_updated_timestamp;
    }

    public String getAc_output_type() {
        return this.ac_output_type;
    }

    public String getInputVoltage() {
        return this.input_voltage;
    }

    public String getInput_voltage() {
        return this.input_voltage;
    }

    public String getSystem_state_flag() {
        return this.system_state_flag;
    }

    public String getSystemStateFlag() {
        return this.system_state_flag;
    }

    /**
     * unitState is declared further down and has no setter in this class.
     */
    public String getUnitState(){
        return this.unitState;
    }

    public String getSolarState(){
        return solar_state;
    }

    public int getWifiSignalStrength(){
        return wifi_signal_strength;
    }

    public String getFeedIn(){
        return feed_in;
    }

    public String getSolarPower(){
        return solar_power;
    }

    private String unitState;

    /**
     * mappingProtocol starts as an empty string, so getMappingProtocol returns "" rather than null
     * unless the field is replaced.
     */
    private String mappingProtocol="";

    public String getMappingProtocol() {
        return mappingProtocol;
    }
}
