// Stand-in name T0.l_2 for app.work.MultiCallbackHolder (R8-merged callback holder; analysis: same class): n is its payload.
package T0;

import app.work.MultiCallbackHolder;

public class l_2 extends MultiCallbackHolder {
    public final Object n;

    public l_2(int kind, Object payload) {
        super(kind, payload);
        this.n = payload;
    }
}
