/*
 * One class serving many roles: kind says which role an instance plays and value holds the object
 * that each method casts and works on. Each method assumes value has the type its role needs, so
 * calling a method meant for another role fails with ClassCastException. The constructors set
 * value per kind: an Initializer array, a helper built for kinds 5, 6 and 14, or, from a Context,
 * an f_2 for kind 12 or the application's meta-data. Only q branches on kind when called; the
 * other methods cast value directly.
 */
package viewmodel;

import B2.j_2;

import O.L_2;

import P.p_2;

import a4.f_2;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.D_2;
import androidx.lifecycle.S_2;
import androidx.lifecycle.V_2;
import androidx.recyclerview.widget.RecyclerView;

import app.functional.l_2;

import com.google.android.material.behavior.SwipeDismissBehavior;

import d7.g;

import j.i_2;
import j.k_2;
import j.m_2;

import j3.T_2;
import j3.g1_2;
import j3.v1_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import k.v0_2;

import t0.G_2;
import t0.H_2;
import t0.g0_2;

import y1.q_2;
import y1.v_2;
import y1.x_2;

public final class ValueHolder implements V_2, v0_2, T_2, i_2, g0_2, P1.a_2, p_2, q_2, r1.d {

    /**
     * Role selector, fixed at construction; q reads it and the constructors use it to choose what
     * to build.
     */
    public final int kind;

    /**
     * Role-specific object; its runtime type must match what the called method casts it to.
     */
    public Object value;

    public ValueHolder(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Invokes the factory of every initializer whose class equals cls, and the last match wins; if
     * that last factory returns something other than S_2, or nothing matches,
     * IllegalArgumentException is thrown even if an earlier match gave an S_2.
     */
    @Override
    public S_2 h(Class cls, MutableExtras extras) {
        Initializer[] initializerArr = (Initializer[]) this.value;
        Initializer[] initializerArray = initializerArr;
        S_2 result = null;
        for (Initializer initializer : initializerArray) {
            if (initializer.clazz.equals(cls)) {
                l_2 function = (l_2) initializer.factory;
                Object fObj = function.invoke(extras);
                result = fObj instanceof S_2 ? (S_2) fObj : null;
            }
        }
        if (result != null) {
            return result;
        }
        throw new IllegalArgumentException("No initializer set for given class ".concat(cls.getName()));
    }

    @Override
    public View i(int index) {
        G_2 layoutManager = (G_2) this.value;
        return layoutManager.u(index);
    }

    @Override
    public int j() {
        G_2 layoutManager = (G_2) this.value;
        // Field o less z(); for o = 1080 and z() = 40 this gives 1040.
        return layoutManager.o - layoutManager.z();
    }

    @Override
    public Object c() {
        // Builds a new u1.k_2 from the source's fields c and d_2, so each call returns a fresh
        // object.
        E.d source = (E.d) this.value;
        j_2 first = (j_2) source.c;
        return new u1.k_2(first, (T0.m_2) source.d_2);
    }

    @Override
    public void b(k_2 menu, m_2 item) {
        j.e_2 popup = (j.e_2) this.value;
        // Clears every pending callback on the handler first, so at most one delayed task from b
        // is waiting at a time.
        popup.r.removeCallbacksAndMessages(null);
        ArrayList arrayList = popup.t;
        // Linear search for the entry whose b is this menu; -1 means the menu is not tracked and
        // nothing is scheduled.
        int index = 0;
        while (true) {
            if (index >= arrayList.size()) {
                index = -1;
                break;
            } else if (menu == ((j.d) arrayList.get(index)).b) {
                break;
            } else {
                index++;
            }
        }
        if (index == -1) {
            return;
        }
        int nextIndex = index + 1;
        // The entry after the match, or null when the match is last in the list.
        j.d next = nextIndex < arrayList.size() ? (j.d) arrayList.get(nextIndex) : null;
        g6.b_2 closeTask = new g6.b_2(this, next, item, menu, 4);
        // Posted 200 ms ahead with the menu as token, so l, which removes callbacks for that
        // token, can cancel it inside that delay.
        long uptimeMillis = SystemClock.uptimeMillis() + 200;
        popup.r.postAtTime(closeTask, menu, uptimeMillis);
    }

    @Override
    public int k() {
        return ((G_2) this.value).C();
    }

    /**
     * Cancels only callbacks posted with this menu as token, such as the delayed task from b.
     */
    @Override
    public void l(k_2 menu, m_2 item) {
        ((j.e_2) this.value).r.removeCallbacksAndMessages(menu);
    }

    @Override
    public void f(k_2 menu) {
        Toolbar toolbar = (Toolbar) this.value;
        k.j_2 presenter = toolbar.m.F;
        // With no presenter, or when its j() returns false, each registered D_2 has s() called on
        // its a; the CopyOnWriteArrayList lets the list change during iteration without
        // ConcurrentModificationException.
        if (presenter == null || !presenter.j()) {
            Iterator it = ((CopyOnWriteArrayList) toolbar.S.n).iterator();
            while (it.hasNext()) {
                D_2 provider = (D_2) it.next();
                provider.a.s();
            }
        }
    }

    @Override
    public boolean g(k_2 menu, MenuItem menuItem) {
        ((Toolbar) this.value).getClass();
        // Always reports the item as unhandled; the getClass call only throws if value is null.
        return false;
    }

    @Override
    public boolean a(View view) {
        SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.value;
        // Views that r rejects are left untouched and reported as not handled.
        if (!swipeDismissBehavior.r(view)) {
            return false;
        }
        WeakHashMap weakHashMap = L_2.a;
        // Layout direction 1 is View.LAYOUT_DIRECTION_RTL.
        boolean isRtl = view.getLayoutDirection() == 1;
        // With e = 0 in LTR or e = 1 in RTL the view shifts right by its width; e = 0 in RTL or e
        // = 1 in LTR shifts it left; any other e shifts right.
        int direction = swipeDismissBehavior.e;
        // Move the view off screen on the side given by the swipe direction, mirrored for RTL layouts.
        view.offsetLeftAndRight((direction != 0 || !isRtl) && (direction != 1 || isRtl) ? view.getWidth() : -view.getWidth());
        // Fully hidden after the shift, then listener b, when set, is told through w.
        view.setAlpha(0.0f);
        r5.c_2 listener = swipeDismissBehavior.b;
        if (listener != null) {
            listener.w(view);
        }
        return true;
    }

    @Override
    public y1.p_2 q(v_2 multiFactory) {
        // Kind 14 wraps its own x_2 factory; every other kind treats value as Resources and pairs
        // it with a Uri to AssetFileDescriptor loader taken from multiFactory.
        switch (this.kind) {
            case 14:
                x_2 loaderFactory = (x_2) this.value;
                return new y1.c_2(1, loaderFactory);
            default:
                y1.p_2 assetLoader = multiFactory.b(Uri.class, AssetFileDescriptor.class);
                Resources resources = (Resources) this.value;
                return new y1.b_2(resources, assetLoader);
        }
    }

    public Boolean readSessionsEnabled() {
        Bundle signals = (Bundle) this.value;
        // Null for an absent key lets callers tell unset from false, which getBoolean alone would
        // return for both.
        if (!signals.containsKey("firebase_sessions_enabled")) {
            return null;
        }
        return Boolean.valueOf(signals.getBoolean("firebase_sessions_enabled"));
    }

    @Override
    public int m(View view) {
        ViewGroup.MarginLayoutParams marginLayoutParams = (H_2) view.getLayoutParams();
        ((G_2) this.value).getClass();
        // Bottom edge plus the b.bottom inset and bottom margin; bottom 500, inset 8 and margin 12
        // give 520.
        return view.getBottom() + ((H_2) view.getLayoutParams()).b.bottom + marginLayoutParams.bottomMargin;
    }

    /**
     * Forwards every argument unchanged to O on the v1_2 held in value.
     */
    @Override
    public void n(String str, int code, IOException exception, byte[] bytes, Map map) {
        ((v1_2) this.value).O(str, code, exception, bytes, map);
    }

    @Override
    public int o(View view) {
        ViewGroup.MarginLayoutParams marginLayoutParams = (H_2) view.getLayoutParams();
        ((G_2) this.value).getClass();
        // Top counterpart of m: top 100, inset 8 and margin 12 give 80.
        return view.getTop() - ((H_2) view.getLayoutParams()).b.top - marginLayoutParams.topMargin;
    }

    /**
     * Copies the stream into the file through a pooled buffer, returning true only if every read
     * chunk is written and the stream closes without error.
     */
    @Override
    public boolean p(Object obj, File file, r1.i_2 options) {
        boolean success = false;
        InputStream inputStream = (InputStream) obj;
        v1.f_2 arrayPool = (v1.f_2) this.value;
        // Borrowed from the pool at 65536 bytes; the finally block must hand it back through g on
        // every path.
        byte[] buffer = (byte[]) arrayPool.c(65536, byte[].class);
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            // Closed here so an error while closing counts as failure; the second close in finally
            // then has no effect on a FileOutputStream.
            outputStream.close();
            success = true;
        } catch (IOException iOException) {
            // Level 3 is Log.DEBUG; the failure is logged only when that tag allows it, and false
            // is returned.
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", iOException);
            }
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    // Ignored.
                }
            }
            // Returned to the pool on success and failure alike.
            arrayPool.g(buffer);
        }
        return success;
    }

    /**
     * An empty pattern matches nothing; otherwise the Pattern comes from k on value and the whole
     * sequence must match, so "12" against "123" passes lookingAt but fails matches.
     */
    public boolean matchesPattern(CharSequence charSequence, n6.m_2 patternSource) {
        String pattern = patternSource.n;
        int length = pattern.length();
        boolean matched = false;
        if (length == 0) {
            return false;
        }
        Pattern patternObj = ((g1_2) this.value).k(pattern);
        Matcher matcher = patternObj.matcher(charSequence);
        if (matcher.lookingAt()) {
            matched = matcher.matches();
        }
        return matched;
    }

    /**
     * Runs RecyclerView.L on the child and clears its animation before removal; an index with no
     * child skips that but still calls removeViewAt.
     */
    public void removeItemView(int index) {
        RecyclerView recyclerView = (RecyclerView) this.value;
        View childAt = recyclerView.getChildAt(index);
        if (childAt != null) {
            RecyclerView.L(childAt);
            childAt.clearAnimation();
        }
        recyclerView.removeViewAt(index);
    }

    /**
     * Builds the helper object for kinds 5, 6 and 14; any other kind leaves value null.
     */
    public ValueHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 5:
                this.value = new g1_2(4);
                return;
            case 6:
                this.value = new f.p_2(12);
                return;
            case 14:
                this.value = new x_2(7);
                return;
        }
    }

    /**
     * Kind 12 wraps the context in f_2; other kinds load the application's meta-data, since flag
     * 128 is PackageManager.GET_META_DATA, and use Bundle.EMPTY when there is none so value is
     * never null.
     */
    public ValueHolder(Context context, int kind) {
        this.kind = kind;
        try {
            switch (kind) {
                case 12:
                    this.value = new f_2(context);
                    return;
                default:
                    g.f("context", context);
                    Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
                    this.value = metaData == null ? Bundle.EMPTY : metaData;
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Kind 0 with the Initializer array that h scans.
     */
    public ValueHolder(Initializer[] initializers) {
        this.kind = 0;
        g.f("initializers", initializers);
        this.value = initializers;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check happens at run time and the original throwable
        // propagates; the RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }
}
