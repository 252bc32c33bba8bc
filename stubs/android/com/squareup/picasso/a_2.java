// Stand-in for com.squareup.picasso.Action.RequestWeakReference (obfuscated name): a weak reference to a request's target that also holds the request.
package com.squareup.picasso;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public class a_2 extends WeakReference<Object> {
    /** The request this target belongs to. */
    public final Object a;

    public a_2(Object request, Object target, ReferenceQueue<Object> queue) {
        super(target, queue);
        this.a = request;
    }
}
