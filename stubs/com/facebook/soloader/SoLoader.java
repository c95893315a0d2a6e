package com.facebook.soloader;

import android.content.Context;

/**
 * Stand-in for Facebook's SoLoader (native library loader). The real one cannot start under Robolectric:
 * the host gives the app no native library directory, and no native code is run here. It keeps only
 * the call the app makes, remembering that it ran.
 */
public final class SoLoader {
    private static volatile boolean initialized;

    private SoLoader() {
    }

    public static void init(Context context, boolean nativeExopackage) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
