/*
 * Callback that sets the owner's flag v to whether its progress p.k() equals exactly 1.0, and
 * invalidates m only when that flag changes.
 */
package animation;

import animation.c_2;

public final class ProgressCompletionListener implements c1.a_2 {
    public final c_2 owner;

    public ProgressCompletionListener(c_2 owner) {
        this.owner = owner;
    }

    @Override
    public final void b() {
        c_2 target = this.owner;
        boolean visible = target.p.k() == 1.0f;
        if (visible != target.v) {
            target.v = visible;
            target.m.invalidateSelf();
        }
    }
}
