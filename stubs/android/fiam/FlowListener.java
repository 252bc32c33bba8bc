// Stand-in for the In-App Messaging display's RenewableTimer.Callback (not served here).
package fiam;

public interface FlowListener {
    void dismiss();
}
