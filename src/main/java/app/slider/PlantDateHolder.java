/*
 * Gathers many unrelated interface implementations in one final class, with the int kind fixed at
 * construction choosing which stored value getValue returns. The static members hand out
 * instances: a kind 11 default, a lazily created kind 0 singleton, and a style-resource factory
 * that reads a calendar item's attributes, checks its insets and returns a kind 14 holder. Another
 * factory builds a size-clamped BoundedCache. Other methods delegate to platform or helper calls
 * such as circular reveal animations, media data sources and font lookups, while reset,
 * handleResult and release do nothing.
 */
package app.slider;

import supplier.ValueSource;

import action.ActionCallback;
import action.ViewModelSource;
import result.ResultHandler;
import state.ResultData;
import state.Resettable;
import reveal.AnimationHost;
import reveal.HideListener;
import reveal.RevealListener;
import reveal.RevealView;
import query.Query;
import query.QueryHandler;
import otp.OtpService;
import check.Preconditions;
import app.work.MultiCallbackHolder;
import font.provider.FontIdResolver;
import font.provider.FontUtils;
import trace.StackTraceCompressor;
import resources.AttrResources;
import shape.ResourceLoader;
import shape.LoadOptions;
import cache.BoundedCache;
import storage.MemoryStore;

import android.animation.Animator;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.view.ViewAnimationUtils;

import androidx.fragment.app.N_2;
import androidx.lifecycle.S_2;
import androidx.lifecycle.V_2;

import com.google.android.gms.internal.measurement.P3_2;
import com.google.android.gms.internal.measurement.R3_2;
import com.google.android.gms.internal.measurement.g3_2;
import com.google.android.gms.internal.measurement.h4_2;
import com.google.android.gms.internal.measurement.i3;
import com.google.android.gms.internal.measurement.j4_2;
import com.google.android.gms.internal.measurement.m3_2;
import com.google.android.gms.internal.measurement.n4_2;
import com.google.android.gms.internal.measurement.o3_2;
import com.google.android.gms.internal.measurement.p4_2;
import com.google.android.gms.internal.measurement.r3_2;
import com.google.android.gms.internal.measurement.t3_2;
import com.google.android.gms.internal.measurement.x3_2;
import com.google.android.gms.internal.measurement.z3_2;

import java.util.HashMap;

public final class PlantDateHolder implements ValueSource, ViewModelSource, ResultHandler, Resettable, AnimationHost, QueryHandler, MediaRetrieverInitializer, FontIdResolver, V_2, StackTraceCompressor {
    public static PlantDateHolder lastInstance;
    public static PlantDateHolder cachedInstance;
    /**
     * Kind 11 has no case in getValue, so this instance gets the default Long branch.
     */
    public static final PlantDateHolder DEFAULT_INSTANCE = new PlantDateHolder(11);

    public PlantDateHolder(int kind) {
        this.kind = kind;
    }

    /**
     * Clamps size to the range 4096 to 1,048,576: 100 becomes 4096, 2,000,000 becomes 1,048,576,
     * and 50,000 passes unchanged.
     */
    public static BoundedCache createCache(int size) {
        int bounded = Math.min(0x100000, Math.max(4096, size));
        return new BoundedCache(new MemoryStore(), bounded);
    }

    @Override
    public int getFontIdWithFlag(Context context, String name, boolean flag) {
        return FontUtils.lookupWithFlag(context, name, flag);
    }

    @Override
    public void reset() {
    }

    @Override
    public void animateHide(RevealView view, Point center, long duration, MultiCallbackHolder callback) {
        // The circle shrinks from the larger of width and height, measured from center, to radius
        // 0; animateReveal runs the reverse.
        Animator animator = ViewAnimationUtils.createCircularReveal(view, center.x, center.y, Math.max(view.getWidth(), view.getHeight()), 0.0f);
        animator.setDuration(duration).addListener(new HideListener(callback, 0));
        animator.start();
    }

    @Override
    public void onAction(ActionCallback callback) {
        callback.run();
    }

    @Override
    public void setDataSource(MediaMetadataRetriever retriever, Object source) {
        AssetFileDescriptor descriptor = (AssetFileDescriptor) source;
        // The cast fails unless source is an AssetFileDescriptor. Passing its start offset and
        // length limits the retriever to the asset's slice of the file, rather than reading the
        // file from its start.
        retriever.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
    }

    public static PlantDateHolder fromStyleResource(Context context, int styleResId) {
        // The condition is false only for a style id of 0, and it is checked before any attribute
        // is read.
        Preconditions.checkArgument("Cannot create a CalendarItemStyle with a styleResId of 0", styleResId != 0);
        TypedArray attributes = context.obtainStyledAttributes(styleResId, styles.Styleables.calendarItem);
        // Indices 0, 2, 1 and 3 supply left, top, right and bottom, which is not the order of the
        // Rect arguments.
        int left = attributes.getDimensionPixelOffset(0, 0);
        int top = attributes.getDimensionPixelOffset(2, 0);
        int right = attributes.getDimensionPixelOffset(1, 0);
        int bottom = attributes.getDimensionPixelOffset(3, 0);
        Rect insets = new Rect(left, top, right, bottom);
        AttrResources.readAttr(context, attributes, 4);
        AttrResources.readAttr(context, attributes, 9);
        AttrResources.readAttr(context, attributes, 7);
        attributes.getDimensionPixelSize(8, 0);
        int shapeId = attributes.getResourceId(5, 0);
        int overlayId = attributes.getResourceId(6, 0);
        LoadOptions options = new LoadOptions(0);
        ResourceLoader.load(context, shapeId, overlayId, options).apply();
        // Recycling comes after the last read, since a recycled TypedArray must not be used again.
        attributes.recycle();
        PlantDateHolder holder = new PlantDateHolder(14);
        Preconditions.checkValue(insets.left);
        Preconditions.checkValue(insets.top);
        Preconditions.checkValue(insets.right);
        Preconditions.checkValue(insets.bottom);
        return holder;
    }

    // Collapses recurring cycles of frames, keeping at most ten occurrences of a cycle in a row.
    @Override
    public StackTraceElement[] compressStackTrace(StackTraceElement[] elements) {
        // Counts occurrences of the current cycle kept in a row; the first occurrence is emitted
        // as plain frames and counts as 1.
        int repeatCount = 1;
        // Records the index where a frame last started a loop step; frames copied or skipped
        // inside a cycle are not recorded.
        HashMap<StackTraceElement, Integer> lastIndices = new HashMap<>();
        StackTraceElement[] trimmed = new StackTraceElement[elements.length];
        int trimmedLength = 0;
        int index = 0;
        while (index < elements.length) {
            StackTraceElement element = elements[index];
            Integer previousIndex = lastIndices.get(element);
            int nextIndex = index;
            boolean repeated = false;
            if (previousIndex != null) {
                // A frame seen before suggests a cycle as long as the distance back to it. It
                // counts as a repeat only if the next cycleLength frames fit in the array and
                // equal the previous run frame by frame.
                int cycleLength = index - previousIndex;
                if (index + cycleLength <= elements.length) {
                    int offset = 0;
                    while (offset < cycleLength) {
                        if (!elements[previousIndex + offset].equals(elements[index + offset])) {
                            repeated = false;
                            break;
                        }
                        repeated = true;
                        ++offset;
                    }
                }
            }
            if (repeated) {
                int cycleLength = index - previousIndex;
                // Twelve identical frames give cycle length 1: index 0 is plain, indices 1 to 9
                // are copied while repeatCount climbs to 10, and indices 10 and 11 are dropped,
                // leaving ten frames.
                if (repeatCount < 10) {
                    System.arraycopy(elements, index, trimmed, trimmedLength, cycleLength);
                    trimmedLength += cycleLength;
                    ++repeatCount;
                }
                // With the loop's +1, the next index examined is the first frame after this cycle,
                // whether it was copied or dropped.
                nextIndex = index + cycleLength - 1;
            } else {
                trimmed[trimmedLength] = elements[index];
                ++trimmedLength;
                // A non-repeating frame resets the run, so a cycle that returns after other frames
                // may again keep ten occurrences.
                repeatCount = 1;
            }
            lastIndices.put(element, index);
            index = nextIndex + 1;
        }
        StackTraceElement[] result = new StackTraceElement[trimmedLength];
        System.arraycopy(trimmed, 0, result, 0, trimmedLength);
        // If nothing was dropped, the input array itself is returned: for A B A B A B C every
        // frame is kept, so elements comes back.
        return trimmedLength < elements.length ? result : elements;
    }

    @Override
    public void handleResult(ResultData data) {
    }

    /**
     * Synchronized so concurrent first calls create a single kind 0 instance, which every later
     * call returns.
     */
    public static synchronized PlantDateHolder getInstance() {
        if (cachedInstance == null) {
            cachedInstance = new PlantDateHolder(0);
        }
        return cachedInstance;
    }

    @Override
    public void animateReveal(View view, Point center, long duration, OtpService callback) {
        int radius = view.getWidth() > view.getHeight() ? view.getWidth() : view.getHeight();
        Animator animator = ViewAnimationUtils.createCircularReveal(view, center.x, center.y, 0.0f, radius);
        animator.setDuration(duration).addListener(new RevealListener(callback, 0));
        animator.start();
    }

    @Override
    public Object getValue() {
        // Kinds 17 to 28 each read one stored value. Every other kind, including 0, 11 and 14 used
        // in this file, falls through to the Long read after the switch.
        switch (this.kind) {
            case 28: {
                g3_2.n.get();
                Long value = (Long) i3.X.a();
                // getClass throws NullPointerException on a null read, so null never returns from
                // a branch of this shape; a stored value of another type fails the cast with
                // ClassCastException.
                value.getClass();
                return value;
            }
            case 27: {
                m3_2.n.get();
                Boolean value = (Boolean) o3_2.c.a();
                value.getClass();
                return value;
            }
            case 26: {
                g3_2.n.get();
                Long value = (Long) i3.h.a();
                value.getClass();
                return value;
            }
            case 25: {
                g3_2.n.get();
                Long value = (Long) i3.b.a();
                value.getClass();
                return value;
            }
            case 24: {
                g3_2.n.get();
                // The int kinds narrow the stored Long by cast, keeping the low 32 bits:
                // 4,294,967,297 becomes 1.
                return (int) ((Long) i3.Y.a()).longValue();
            }
            case 23: {
                g3_2.n.get();
                return (int) ((Long) i3.T.a()).longValue();
            }
            case 22: {
                P3_2.n.get();
                Boolean value = (Boolean) R3_2.a.a();
                value.getClass();
                return value;
            }
            case 21: {
                g3_2.n.get();
                return (int) ((Long) i3.V.a()).longValue();
            }
            case 20: {
                x3_2.n.get();
                Boolean value = (Boolean) z3_2.a.a();
                value.getClass();
                return value;
            }
            case 19: {
                r3_2.n.get();
                Boolean value = (Boolean) t3_2.c.a();
                value.getClass();
                return value;
            }
            case 18: {
                n4_2.n.get();
                Boolean value = (Boolean) p4_2.i.a();
                value.getClass();
                return value;
            }
            case 17: {
                n4_2.n.get();
                Boolean value = (Boolean) p4_2.h.a();
                value.getClass();
                return value;
            }
        }
        h4_2.n.get();
        Long value = (Long) j4_2.e.a();
        value.getClass();
        return value;
    }

    @Override
    public int getFontId(Context context, String name) {
        return FontUtils.lookup(context, name);
    }

    @Override
    public void release(ActionCallback callback) {
    }

    @Override
    public Object lookup(Query query) {
        return null;
    }

    @Override
    public S_2 d(Class c) {
        // Ignores the class argument and builds a new instance on every call.
        return new N_2(true);
    }

    public final int kind;
}
