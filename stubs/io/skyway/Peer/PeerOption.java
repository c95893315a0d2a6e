// Stand-in for SkyWay's PeerOption (the SkyWay SDK is not served here). The domain is not checked.
package io.skyway.Peer;

public class PeerOption {
    public String key;
    public String domain;
}
