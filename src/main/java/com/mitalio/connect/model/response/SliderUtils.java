/*
 * Mutable holder for one device reading and its energy totals. Almost every value is a String,
 * plus one int rating and one boxed Double. Callers fill it through setters and read it back
 * through getters. No method computes, parses or checks anything, so each value comes back exactly
 * as stored. Starting values differ by group: the private first group starts as empty strings,
 * most package-private fields start null, and a few carry fixed defaults. feed_in is reachable
 * through two getter and setter pairs.
 */
package com.mitalio.connect.model.response;

public class SliderUtils {
    /**
     * Private strings, each set to an empty string, so their getters return "" rather than null
     * until a setter stores null. Because they are private, other classes can change them only
     * through these setters.
     */
    private String batteryVoltage = "", outputVoltage = "", solarVoltage = ""
            , solarSetting = "", deviceId = "", operatingMode = "", inverterModel = "",
            modelName = "", mappingProtocol = "", pvCurrent = "", unitState = "", animationFlow = "";


    /**
     * Package-private, so same-package classes can read or write these directly and skip the
     * setters. Only Inverter_State ("Inv_Exec") and feed_in ("0") have initialisers. Every other
     * name in this declaration starts null, so readers must handle null before the first set.
     */
    String batteryState, input_voltage, charging_current, available_backup,
            Inverter_State = "Inv_Exec", gridCTCurrent, currentRunningLoadPercentage,
            grid_state, solar_state, battery_charge_percentage, consumptionValue,
            time_remaining_for_charging, battery_discharge_percentage,
            phase_a_voltage, phase_b_voltage, phase_c_voltage,
            solar_power, consumption, inverterCurrent, discharge, doubleBlocker,
            inverter_type, generation, co2EmissionSaved, equivalentTreesPlanted, coalNotBurned, ac_output_type, feed_in = "0";


    /**
     * Primitive, so it reads 0 until set, and an unset rating cannot be told apart from a real 0.
     */
    private int inverterRating;

    /**
     * Energy totals kept as strings. No initialiser is given, so all seven start null.
     */
    private String energyToday, energyYesterday, energyThisMonth, energyLastMonth,
            energyThisYear, energyLastYear, totalEnergy;

    /**
     * Boxed rather than primitive, so it starts null. Unboxing getRoi() into a double before
     * setRoi runs throws NullPointerException.
     */
    private Double roi;

    public String getAc_output_type() {
        return ac_output_type;
    }

    public String getAnimationFlow() {
        return animationFlow;
    }

    public String getAvailable_backup() {
        return available_backup;
    }

    public String getBatteryState() {
        return batteryState;
    }

    public String getBatteryVoltage() {
        return batteryVoltage;
    }

    public String getBattery_charge_percentage() {
        return battery_charge_percentage;
    }

    public String getBattery_discharge_percentage() {
        return battery_discharge_percentage;
    }

    public String getCharging_current() {
        return charging_current;
    }

    public String getCo2EmissionSaved() {
        return co2EmissionSaved;
    }

    public String getCoalNotBurned() {
        return coalNotBurned;
    }

    public String getConsumption() {
        return consumption;
    }

    public String getConsumptionValue() {
        return consumptionValue;
    }

    public String getCurrentRunningLoadPercentage() {
        return currentRunningLoadPercentage;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDischarge() {
        return discharge;
    }

    public String getDoubleBlocker() {
        return doubleBlocker;
    }

    public String getEnergyLastMonth() {
        return energyLastMonth;
    }

    public String getEnergyLastYear() {
        return energyLastYear;
    }

    public String getEnergyThisMonth() {
        return energyThisMonth;
    }

    public String getEnergyThisYear() {
        return energyThisYear;
    }

    public String getEnergyToday() {
        return energyToday;
    }

    public String getEnergyYesterday() {
        return energyYesterday;
    }

    public String getEquivalentTreesPlanted() {
        return equivalentTreesPlanted;
    }

    /**
     * Returns "0" until feed_in is changed through setFeed_in or setGrid_CT_Current.
     */
    public String getFeed_in() {
        return feed_in;
    }

    public String getGeneration() {
        return generation;
    }

    /**
     * Reads gridCTCurrent, which starts null and is a different field from the one behind
     * getGrid_CT_Current.
     */
    public String getGridCTCurrent() {
        return gridCTCurrent;
    }

    /**
     * Reads feed_in, not gridCTCurrent, so it always returns exactly what getFeed_in returns.
     */
    public String getGrid_CT_Current() {
        return feed_in;
    }

    public String getGrid_state() {
        return grid_state;
    }

    public String getInput_voltage() {
        return input_voltage;
    }

    public String getInverterCurrent() {
        return inverterCurrent;
    }

    public String getInverterModel() {
        return inverterModel;
    }

    public int getInverterRating() {
        return inverterRating;
    }

    /**
     * Returns "Inv_Exec" until setInverter_State stores another value.
     */
    public String getInverter_State() {
        return Inverter_State;
    }

    public String getInverter_type() {
        return inverter_type;
    }

    public String getMappingProtocol() {
        return mappingProtocol;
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

    public String getPhase_a_voltage() {
        return phase_a_voltage;
    }

    public String getPhase_b_voltage() {
        return phase_b_voltage;
    }

    public String getPhase_c_voltage() {
        return phase_c_voltage;
    }

    public String getPvCurrent() {
        return pvCurrent;
    }

    public Double getRoi() {
        return roi;
    }

    public String getSolarSetting() {
        return solarSetting;
    }

    public String getSolarVoltage() {
        return solarVoltage;
    }

    public String getSolar_power() {
        return solar_power;
    }

    public String getSolar_state() {
        return solar_state;
    }

    public String getTime_remaining_for_charging() {
        return time_remaining_for_charging;
    }

    public String getTotalEnergy() {
        return totalEnergy;
    }

    public String getUnitState() {
        return unitState;
    }

    /**
     * Setters store the given reference as is, with no trimming, parsing or null check. Passing
     * null therefore overwrites any default, including the "" initialisers, "Inv_Exec" and "0".
     */
    public void setAc_output_type(String ac_output_type) {
        this.ac_output_type = ac_output_type;
    }

    public void setAnimationFlow(String animationFlow) {
        this.animationFlow = animationFlow;
    }

    public void setAvailable_backup(String available_backup) {
        this.available_backup = available_backup;
    }

    public void setBatteryState(String batteryState) {
        this.batteryState = batteryState;
    }

    public void setBatteryVoltage(String batteryVoltage) {
        this.batteryVoltage = batteryVoltage;
    }

    public void setBattery_charge_percentage(String battery_charge_percentage) {
        this.battery_charge_percentage = battery_charge_percentage;
    }

    public void setBattery_discharge_percentage(String battery_discharge_percentage) {
        this.battery_discharge_percentage = battery_discharge_percentage;
    }

    public void setCharging_current(String charging_current) {
        this.charging_current = charging_current;
    }

    public void setCo2EmissionSaved(String co2EmissionSaved) {
        this.co2EmissionSaved = co2EmissionSaved;
    }

    public void setCoalNotBurned(String coalNotBurned) {
        this.coalNotBurned = coalNotBurned;
    }

    public void setConsumption(String consumption) {
        this.consumption = consumption;
    }

    public void setConsumptionValue(String consumptionValue) {
        this.consumptionValue = consumptionValue;
    }

    public void setCurrentRunningLoadPercentage(String currentRunningLoadPercentage) {
        this.currentRunningLoadPercentage = currentRunningLoadPercentage;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDischarge(String discharge) {
        this.discharge = discharge;
    }

    public void setDoubleBlocker(String doubleBlocker) {
        this.doubleBlocker = doubleBlocker;
    }

    public void setEnergyLastMonth(String energyLastMonth) {
        this.energyLastMonth = energyLastMonth;
    }

    public void setEnergyLastYear(String energyLastYear) {
        this.energyLastYear = energyLastYear;
    }

    public void setEnergyThisMonth(String energyThisMonth) {
        this.energyThisMonth = energyThisMonth;
    }

    public void setEnergyThisYear(String energyThisYear) {
        this.energyThisYear = energyThisYear;
    }

    public void setEnergyToday(String energyToday) {
        this.energyToday = energyToday;
    }

    public void setEnergyYesterday(String energyYesterday) {
        this.energyYesterday = energyYesterday;
    }

    public void setEquivalentTreesPlanted(String equivalentTreesPlanted) {
        this.equivalentTreesPlanted = equivalentTreesPlanted;
    }

    /**
     * Shares its field with setGrid_CT_Current, so whichever of the two runs last decides what
     * getFeed_in and getGrid_CT_Current both return.
     */
    public void setFeed_in(String feed_in) {
        this.feed_in = feed_in;
    }

    public void setGeneration(String generation) {
        this.generation = generation;
    }

    /**
     * Writes only gridCTCurrent, so getGrid_CT_Current does not see this value.
     */
    public void setGridCTCurrent(String gridCTCurrent) {
        this.gridCTCurrent = gridCTCurrent;
    }

    /**
     * Writes feed_in, as its parameter name shows. Example: setFeed_in("5") followed by
     * setGrid_CT_Current("2") leaves both getFeed_in and getGrid_CT_Current returning "2", while
     * getGridCTCurrent is unchanged.
     */
    public void setGrid_CT_Current(String feed_in) {
        this.feed_in = feed_in;
    }

    public void setGrid_state(String grid_state) {
        this.grid_state = grid_state;
    }

    public void setInput_voltage(String input_voltage) {
        this.input_voltage = input_voltage;
    }

    public void setInverterCurrent(String inverterCurrent) {
        this.inverterCurrent = inverterCurrent;
    }

    public void setInverterModel(String inverterModel) {
        this.inverterModel = inverterModel;
    }

    /**
     * Takes a primitive, so a rating can never be put back into a null or unset state; 0 is the
     * closest.
     */
    public void setInverterRating(int inverterRating) {
        this.inverterRating = inverterRating;
    }

    /**
     * Storing null here removes the "Inv_Exec" default for good, since no method restores it.
     */
    public void setInverter_State(String s) {
        this.Inverter_State = s;
    }

    public void setInverter_type(String inverter_type) {
        this.inverter_type = inverter_type;
    }

    public void setMappingProtocol(String mappingProtocol) {
        this.mappingProtocol = mappingProtocol;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setOperatingMode(String operatingMode) {
        this.operatingMode = operatingMode;
    }

    public void setOutputVoltage(String outputVoltage) {
        this.outputVoltage = outputVoltage;
    }

    public void setPhase_a_voltage(String phase_a_voltage) {
        this.phase_a_voltage = phase_a_voltage;
    }

    public void setPhase_b_voltage(String phase_b_voltage) {
        this.phase_b_voltage = phase_b_voltage;
    }

    public void setPhase_c_voltage(String phase_c_voltage) {
        this.phase_c_voltage = phase_c_voltage;
    }

    public void setPvCurrent(String pvCurrent) {
        this.pvCurrent = pvCurrent;
    }

    /**
     * Accepts null, which puts roi back in its initial state, so getRoi callers must still guard
     * before unboxing.
     */
    public void setRoi(Double roi) {
        this.roi = roi;
    }

    public void setSolarSetting(String solarSetting) {
        this.solarSetting = solarSetting;
    }

    public void setSolarVoltage(String solarVoltage) {
        this.solarVoltage = solarVoltage;
    }

    public void setSolar_power(String solar_power) {
        this.solar_power = solar_power;
    }

    public void setSolar_state(String solar_state) {
        this.solar_state = solar_state;
    }

    public void setTime_remaining_for_charging(String time_remaining_for_charging) {
        this.time_remaining_for_charging = time_remaining_for_charging;
    }

    public void setTotalEnergy(String totalEnergy) {
        this.totalEnergy = totalEnergy;
    }

    /**
     * The only way for another class to change unitState, because that field is private and starts
     * as "".
     */
    public void setUnitState(String unitState) {
        this.unitState = unitState;
    }
}
