// Stand-in for play-services-location's Priority (fused location needs Google Play services, absent here).
package com.google.android.gms.location;

public final class Priority {
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    private Priority() {
    }
}
