/*
 * Describes a solar installation update, covering wiring counts, protection flags, panel
 * orientation and tilt, panel details and image references, with a getter and setter for each. The
 * primitive fields default to 0 or false, so a value never set cannot be told apart from an
 * explicit zero or false. Capacity and tilt are held as text.
 */
package com.mitalio.connect.model.request;

import java.util.List;

public class UpdateSolarInfoRequest {
    /**
     * Spelled axisVaue here and in its accessors, which any code calling them must match.
     */
    private int axisVaue;
    /**
     * This flag and the next default to false when never set.
     */
    private boolean earthing;
    private boolean lighteningArrester;
    private String orientation;
    /**
     * Set through setPanelDetails rather than a setter named setPanels. The list reference is
     * stored as given.
     */
    private List<SolarPanelDetails> panels;
    private boolean solarTrackingSystem;
    private String tiltAngle;
    private String totalInstalledCapacity;
    /**
     * An int code whose meaning is set outside this class. It reads 0 when never set.
     */
    private int typeSolarPanels;
    private String purchaseBillImage;
    private String panelImage;
    /**
     * Another int code, which also reads 0 when unset.
     */
    private int installationPlace;
    /**
     * The series and parallel counts both default to 0. Their getters are spelled
     * getNoofPanelsinSeries and getNoofPanelsInParallel, unlike their setters.
     */
    private int noOfPanelsInSeries;
    private int noOfPanelsInParallel;

    public int getNoofPanelsinSeries() {
        return noOfPanelsInSeries;
    }

    public int getNoofPanelsInParallel() {
        return noOfPanelsInParallel;
    }

    public void setNoOfPanelsInParallel(int noOfPanelsInParallel) {
        this.noOfPanelsInParallel = noOfPanelsInParallel;
    }

    public void setNoOfPanelsInSeries(int noOfPanelsInSeries) {
        this.noOfPanelsInSeries = noOfPanelsInSeries;
    }

    public int getInstallationPlace() {
        return installationPlace;
    }

    public void setInstallationPlace(int installationPlace) {
        this.installationPlace = installationPlace;
    }

    public String getPanelImage() {
        return panelImage;
    }

    public void setPanelImage(String panelImage) {
        this.panelImage = panelImage;
    }

    public String getPurchaseBillImage() {
        return purchaseBillImage;
    }

    public int getAxisVaue() {
        return axisVaue;
    }

    public boolean getEarthing() {
        return earthing;
    }

    public boolean getLighteningArrester() {
        return lighteningArrester;
    }

    public String getOrientation() {
        return orientation;
    }

    public List<SolarPanelDetails> getPanels() {
        return panels;
    }

    public boolean getSolarTrackingSystem() {
        return solarTrackingSystem;
    }

    public String getTiltAngle() {
        return tiltAngle;
    }

    public String getTotalInstalledCapacity() {
        return totalInstalledCapacity;
    }

    public int getTypeSolarPanels() {
        return typeSolarPanels;
    }

    public void setAxisVaue(int axisVaue) {
        this.axisVaue = axisVaue;
    }

    public void setEarthing(boolean earthing) {
        this.earthing = earthing;
    }

    public void setLighteningArrester(boolean lighteningArrester) {
        this.lighteningArrester = lighteningArrester;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    /**
     * Assigns the panels field, which getPanels returns.
     */
    public void setPanelDetails(List<SolarPanelDetails> panels) {
        this.panels = panels;
    }

    public void setPurchaseBillImage(String purchaseBillImage) {
        this.purchaseBillImage = purchaseBillImage;
    }

    public void setSolarTrackingSystem(boolean solarTrackingSystem) {
        this.solarTrackingSystem = solarTrackingSystem;
    }

    public void setTiltAngle(String tiltAngle) {
        this.tiltAngle = tiltAngle;
    }

    public void setTotalInstalledCapacity(String totalInstalledCapacity) {
        this.totalInstalledCapacity = totalInstalledCapacity;
    }

    public void setTypeSolarPanels(int typeSolarPanels) {
        this.typeSolarPanels = typeSolarPanels;
    }
}
