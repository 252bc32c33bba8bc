// Stand-in for com.squareup.picasso.Picasso (obfuscated name): the shared instance.
package com.squareup.picasso;

import android.content.Context;

public class B_2 extends Picasso {
    public B_2(Context context) {
        super(context);
    }

    /** The shared instance (Picasso.get / with). */
    public static B_2 e(Context context) {
        if (singleton == null) {
            synchronized (Picasso.class) {
                if (singleton == null) {
                    singleton = new B_2(context);
                }
            }
        }
        return singleton;
    }
}
