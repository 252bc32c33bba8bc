/*
 * Read-only description of a solar installation. Installed capacity and orientation are strings;
 * panel counts, tilt, axis and installation place are ints; earthing, arrester and tracking are
 * booleans. It also holds two image strings and a list of SolarPanelType, a type taken from the
 * request model package. No code here assigns fields, so unset ints read 0, booleans false, and
 * strings and the list null.
 */
package com.mitalio.connect.model.response;

import com.mitalio.connect.model.request.SolarPanelType;

import java.util.List;

public class SolarInfoData {

    private String totalInstalledCapacity;
    /**
     * A plain int with no named constants here, so its meaning is fixed by the data source and not
     * by this class.
     */
    private int typeSolarPanels;
    private int noofPanelsinSeries;
    private int noofPanelsInParallel;
    private boolean earthing;
    private boolean lighteningArrester;
    private String panelImage, purchaseBillImage;
    private boolean solarTrackingSystem;
    private String orientation;
    private int tiltAngle;
    private int axisVaue;
    private int installationPlace;
    private List<SolarPanelType> panels;

    public int getAxisVaue() {
        return axisVaue;
    }

    /**
     * The boolean getters here use the get prefix rather than is, so code looking for
     * isEarthing-style accessors will not find them.
     */
    public boolean getEarthing() {
        return earthing;
    }

    public int getInstallationPlace() {
        return installationPlace;
    }

    public boolean getLighteningArrester() {
        return lighteningArrester;
    }

    public int getNoofPanelsInParallel() {
        return noofPanelsInParallel;
    }

    public int getNoofPanelsinSeries() {
        return noofPanelsinSeries;
    }

    public String getOrientation() {
        return orientation;
    }

    public String getPanelImage() {
        return panelImage;
    }

    public List<SolarPanelType> getPanels() {
        return panels;
    }

    public String getPurchaseBillImage() {
        return purchaseBillImage;
    }

    public boolean getSolarTrackingSystem() {
        return solarTrackingSystem;
    }

    public int getTiltAngle() {
        return tiltAngle;
    }

    public String getTotalInstalledCapacity() {
        return totalInstalledCapacity;
    }

    public int getTypeSolarPanels() {
        return typeSolarPanels;
    }
}
