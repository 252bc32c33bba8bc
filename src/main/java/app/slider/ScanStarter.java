/*
 * Runnable that starts a Wi-Fi scan through the WifiManager held by the given WifiDongleManager.
 */
package app.slider;

public final class ScanStarter implements Runnable {
    public final WifiDongleManager manager;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // startScan only requests a scan; its results arrive later by system broadcast.
                this.manager.wifiManager.startScan();
                return;
            }
            default: {
                this.manager.wifiManager.startScan();
                return;
            }
        }
    }

    public ScanStarter(WifiDongleManager manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    public final int kind;
}
