// Stand-in for SkyWay's Navigator (the SkyWay SDK is not served here): getUserMedia gives a stream with
// one audio track when asked for audio, and nothing before initialize or after terminate.
package io.skyway.Peer.Browser;

import io.skyway.Peer.Peer;

public class Navigator {
    private static Peer peer;

    public static void initialize(Peer p) {
        peer = p;
    }

    public static MediaStream getUserMedia(MediaConstraints constraints) {
        if (peer == null || peer.isDestroyed() || constraints == null) return null;
        return new MediaStream(constraints.audioFlag ? 1 : 0);
    }

    public static void terminate() {
        peer = null;
    }
}
