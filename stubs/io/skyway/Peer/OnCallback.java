// Stand-in for SkyWay's OnCallback (the SkyWay SDK is not served here).
package io.skyway.Peer;

public interface OnCallback {
    void onCallback(Object object);
}
