// Stand-in for a Picasso runnable (obfuscated, merged by kind): kind 2 rethrows a failure of Picasso's cleanup thread on the thread that runs it.
package com.squareup.picasso;

public class h_2 implements Runnable {
    public final int kind;
    public final Object value;

    public h_2(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
        if (kind == 2) {
            throw new RuntimeException((Throwable) value);
        }
    }
}
