// Stand-in for SkyWay's MediaConstraints (the SkyWay SDK is not served here).
package io.skyway.Peer.Browser;

public class MediaConstraints {
    public boolean videoFlag = true;
    public boolean audioFlag = true;
}
