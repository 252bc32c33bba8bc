// Stand-in for a library service binding (renamed here): the bound holder, the actions waiting for it and the pending call.
package app.binding;

import java.util.LinkedList;

public class ServiceBinding {
    public Object holder;
    public Object pendingActions = new LinkedList<>();
    public Object pendingCall;
}
