/*
 * Gathers the editable details of a plant in one mutable object, including a list of loads, and
 * gives each field a getter and setter. No values are checked or converted. Only
 * averageMonthlyBill is numeric. Tariffs, investment and the various numbers are all kept as text,
 * so any arithmetic on them needs parsing by the caller.
 */
package com.mitalio.connect.model.request;

import java.util.List;

public class UpdatePlantInfoDetails {
    /**
     * A boxed Double, so it stays null until set, and unboxing it without a null check throws
     * NullPointerException.
     */
    private Double averageMonthlyBill;
    private String averageTariffRate;
    private String electricianNumber;
    private String electricityBoard;
    private String gridFeedTariff;
    /**
     * The setter stores the caller's list reference as is, and getLoads hands back that same
     * reference.
     */
    private List<Loads> loads;
    private String plantName;
    private String plantPhoto;
    private String systemIntegratorId;
    private String thirdPartyId;
    private String totalInvestment;
    private String utilityConsumerNo;

    public Double getAverageMonthlyBill() {
        return averageMonthlyBill;
    }

    public String getAverageTariffRate() {
        return averageTariffRate;
    }

    public String getElectricianNumber() {
        return electricianNumber;
    }

    public String getElectricityBoard() {
        return electricityBoard;
    }

    public String getGridFeedTariff() {
        return gridFeedTariff;
    }

    /**
     * Returns the stored list itself, so changes made through it also change this request, and it
     * is null if setLoads was never called.
     */
    public List<Loads> getLoads() {
        return loads;
    }

    public String getPlantName() {
        return plantName;
    }

    public String getPlantPhoto() {
        return plantPhoto;
    }

    public String getSystemIntegratorId() {
        return systemIntegratorId;
    }

    public String getThirdPartyId() {
        return thirdPartyId;
    }

    public String getTotalInvestment() {
        return totalInvestment;
    }

    public String getUtilityConsumerNo() {
        return utilityConsumerNo;
    }

    public void setAverageMonthlyBill(Double averageMonthlyBill) {
        this.averageMonthlyBill = averageMonthlyBill;
    }

    public void setAverageTariffRate(String averageTariffRate) {
        this.averageTariffRate = averageTariffRate;
    }

    public void setElectricianNumber(String electricianNumber) {
        this.electricianNumber = electricianNumber;
    }

    public void setElectricityBoard(String electricityBoard) {
        this.electricityBoard = electricityBoard;
    }

    public void setGridFeedTariff(String gridFeedTariff) {
        this.gridFeedTariff = gridFeedTariff;
    }

    public void setLoads(List<Loads> loads) {
        this.loads = loads;
    }

    public void setPlantName(String plantName) {
        this.plantName = plantName;
    }

    public void setPlantPhoto(String plantPhoto) {
        this.plantPhoto = plantPhoto;
    }

    public void setSystemIntegratorId(String systemIntegratorId) {
        this.systemIntegratorId = systemIntegratorId;
    }

    public void setThirdPartyId(String thirdPartyId) {
        this.thirdPartyId = thirdPartyId;
    }

    public void setTotalInvestment(String totalInvestment) {
        this.totalInvestment = totalInvestment;
    }

    public void setUtilityConsumerNo(String utilityConsumerNo) {
        this.utilityConsumerNo = utilityConsumerNo;
    }
}
