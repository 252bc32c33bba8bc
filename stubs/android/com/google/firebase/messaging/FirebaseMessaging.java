// Stand-in for com.google.firebase.messaging.FirebaseMessaging (Firebase Messaging, not served here): hands out this install's registration token.
package com.google.firebase.messaging;

import appinit.DefaultAppProvider;

import java.security.SecureRandom;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    /** The executor the token fetch runs on. */
    public final Executor f = Executors.newSingleThreadExecutor();
    public final DefaultAppProvider app;
    private String token;

    FirebaseMessaging(DefaultAppProvider app) {
        this.app = app;
    }

    public static synchronized FirebaseMessaging getInstance(DefaultAppProvider app) {
        if (instance == null) instance = new FirebaseMessaging(app);
        return instance;
    }

    /** The token, made once per install from random bytes (no registration server here). */
    public synchronized String blockingGetToken() {
        if (token == null) {
            byte[] bytes = new byte[24];
            new SecureRandom().nextBytes(bytes);
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) sb.append(String.format("%02x", b));
            token = sb.toString();
        }
        return token;
    }
}
