// Stand-in for SkyWay's ConnectOption (the SkyWay SDK is not served here).
package io.skyway.Peer;

public class ConnectOption {
}
