// Stand-in for androidx.fragment.app.FragmentManager (not served here): runs committed transactions, creating each fragment's view into its container, keeps the back stack, and moves fragments along with the host's state.
package androidx.fragment.app;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.Lifecycle;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    final Activity host;
    public final FragmentStore c = new FragmentStore();
    public final ArrayDeque D = new ArrayDeque(); // launched-for-result records
    final List<FragmentTransaction> pending = new ArrayList<>();
    final ArrayList<FragmentTransaction> backStack = new ArrayList<>();
    int hostState = Lifecycle.CREATED;

    public FragmentManager(Activity host) { this.host = host; }

    public FragmentTransaction beginTransaction() { return new BackStackRecord(this); }

    public List<Fragment> getFragments() { return c.i(); }

    public Fragment findFragmentById(int id) {
        for (Fragment f : c.added) if (f.containerId == id || f.containerId == 0 && f.mView != null && f.mView.getId() == id) return f;
        return null;
    }

    public Fragment B(int id) { return findFragmentById(id); }

    void enqueue(FragmentTransaction transaction) {
        pending.add(transaction);
        if (pending.size() == 1) new Handler(Looper.getMainLooper()).post(() -> y(true));
    }

    /** Runs the pending transactions now. */
    public boolean y(boolean allowStateLoss) {
        // allowStateLoss is ignored and no saved-state check is made; the real manager throws
        // IllegalStateException when actions run after onSaveInstanceState unless state loss is
        // allowed.
        boolean ran = !pending.isEmpty();
        while (!pending.isEmpty()) {
            FragmentTransaction t = pending.remove(0);
            t.run(true);
            if (t.addToBackStack) backStack.add(t);
        }
        return ran;
    }

    public boolean popBackStackImmediate() {
        y(true);
        if (backStack.isEmpty()) return false;
        backStack.remove(backStack.size() - 1).run(false);
        return true;
    }

    public void popBackStack() { new Handler(Looper.getMainLooper()).post(this::popBackStackImmediate); }

    void add(Fragment f, int containerId, String tag) {
        f.manager = this;
        f.containerId = containerId;
        if (tag != null) f.K = tag;
        f.added = true;
        f.lifecycle.state = Lifecycle.CREATED;
        c.added.add(f);
        f.onAttach(host);
        f.C(null);
        if (containerId != 0) {
            ViewGroup container = findContainer(containerId);
            View view = f.D(LayoutInflater.from(host), container, null);
            f.mView = f.U = view;
            if (view != null) {
                if (container == null) throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(containerId) + " for fragment " + f);
                container.addView(view);
                f.P(view);
            }
        }
        move(f, hostState);
    }

    /** A <fragment> element of a layout: the named fragment, added without a container, its view taking the element's place. */
    View inflateTag(String className, android.util.AttributeSet attrs) {
        try {
            Fragment f = (Fragment) Class.forName(className).getConstructor().newInstance();
            f.onInflate(host, attrs, null);
            add(f, 0, attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "tag"));
            View view = f.D(LayoutInflater.from(host), null, null);
            f.mView = f.U = view;
            if (view != null && view.getId() == View.NO_ID) view.setId(attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "id", View.NO_ID));
            f.P(view);
            return view;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create fragment " + className, e);
        }
    }

    /**
     * This always destroys the fragment, whichever transaction removed it. In the real
     * FragmentManager, a fragment removed by a transaction added to the back stack only loses its
     * view and stays created until it is popped back.
     */
    void remove(Fragment f) {
        move(f, Lifecycle.CREATED);
        if (f.mView != null) {
            f.onDestroyView();
            if (f.mView.getParent() instanceof ViewGroup) ((ViewGroup) f.mView.getParent()).removeView(f.mView);
            f.mView = f.U = null;
        }
        f.E();
        f.lifecycle.setState(Lifecycle.DESTROYED);
        f.added = false;
        c.added.remove(f);
    }

    private ViewGroup findContainer(int id) {
        View v = host.findViewById(id);
        for (int i = 0; v == null && i < c.added.size(); i++) {
            if (c.added.get(i).mView != null) v = c.added.get(i).mView.findViewById(id);
        }
        return (ViewGroup) v;
    }

    void moveAll(int state) {
        hostState = state;
        for (Fragment f : c.i()) move(f, state);
    }

    private void move(Fragment f, int state) {
        int now = f.lifecycle.state;
        if (now < Lifecycle.STARTED && state >= Lifecycle.STARTED) { f.onStart(); f.lifecycle.setState(Lifecycle.STARTED); }
        if (now < Lifecycle.RESUMED && state == Lifecycle.RESUMED) { f.L(); f.lifecycle.setState(Lifecycle.RESUMED); }
        if (now == Lifecycle.RESUMED && state < Lifecycle.RESUMED) { f.onPause(); f.lifecycle.setState(Lifecycle.STARTED); }
        if (now >= Lifecycle.STARTED && state < Lifecycle.STARTED) { f.O(); f.lifecycle.setState(Lifecycle.CREATED); }
        if (state == Lifecycle.DESTROYED && f.added) remove(f);
    }
}
