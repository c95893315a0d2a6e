// Stand-in for SkyWay's MediaStream (the SkyWay SDK is not served here): no media flows; the tracks'
// enable flags are kept.
package io.skyway.Peer.Browser;

public class MediaStream {
    private final boolean[] audioTracks;
    private boolean closed;

    MediaStream(int audioTrackCount) {
        audioTracks = new boolean[audioTrackCount];
        java.util.Arrays.fill(audioTracks, true);
    }

    public boolean setEnableAudioTrack(int index, boolean enable) {
        if (closed || index < 0 || index >= audioTracks.length) return false;
        audioTracks[index] = enable;
        return true;
    }

    public boolean getEnableAudioTrack(int index) {
        return index >= 0 && index < audioTracks.length && audioTracks[index];
    }

    public void close() {
        closed = true;
    }
}
