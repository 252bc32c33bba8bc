// Stand-in for com.google.android.gms.common.api.Api (Play services base, not served here): a named API with its client builder and key.
package com.google.android.gms.internal.measurement;

public final class S1_2 {
    public final String name;
    public final Object clientBuilder;
    public final Object clientKey;

    public S1_2(String name, Object clientBuilder, Object clientKey) {
        this.name = name;
        this.clientBuilder = clientBuilder;
        this.clientKey = clientKey;
    }
}
