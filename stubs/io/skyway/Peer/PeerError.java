// Stand-in for SkyWay's PeerError (the SkyWay SDK is not served here): the payload of a Peer ERROR event.
package io.skyway.Peer;

public class PeerError {
    public enum PeerErrorEnum { INVALID_KEY, UNAVAILABLE_ID, PEER_UNAVAILABLE }

    public PeerErrorEnum type;
    public String message;

    PeerError(PeerErrorEnum type, String message) {
        this.type = type;
        this.message = message;
    }
}
