// Stand-in for SkyWay's CallOption (the SkyWay SDK is not served here).
package io.skyway.Peer;

public class CallOption {
}
