// Stand-in for SkyWay's MediaConnection (the SkyWay SDK is not served here): one end of an in-process call
// made by Peer.call. When the called end answers, both ends open and get STREAM (payload: the other end's
// MediaStream); close() closes both ends (CLOSE on each).
package io.skyway.Peer;

import io.skyway.Peer.Browser.MediaStream;

import java.util.EnumMap;
import java.util.Map;

public class MediaConnection {
    public enum MediaEventEnum { STREAM, CLOSE, ERROR }

    private final Peer owner;
    private final Map<MediaEventEnum, OnCallback> callbacks = new EnumMap<>(MediaEventEnum.class);
    private MediaStream localStream;
    private boolean answered;
    private boolean open;
    MediaConnection remote;
    boolean closed;

    MediaConnection(Peer owner, MediaStream localStream, boolean answered) {
        this.owner = owner;
        this.localStream = localStream;
        this.answered = answered;
        owner.mediaConnections.add(this);
    }

    public void on(MediaEventEnum event, OnCallback callback) {
        if (callback == null) callbacks.remove(event);
        else callbacks.put(event, callback);
    }

    public boolean isOpen() {
        return open;
    }

    public void answer(MediaStream stream) {
        if (closed || answered || remote == null) return;
        localStream = stream;
        answered = true;
        MediaConnection other = remote;
        Peer.post(() -> {
            if (closed || other.closed) return;
            open = true;
            other.open = true;
            emit(MediaEventEnum.STREAM, other.localStream);
            other.emit(MediaEventEnum.STREAM, localStream);
        });
    }

    public void close(boolean forceClose) {
        if (closed) return;
        closed = true;
        open = false;
        owner.mediaConnections.remove(this);
        Peer.post(() -> emit(MediaEventEnum.CLOSE, null));
        if (remote != null) remote.close(forceClose);
    }

    void emit(MediaEventEnum event, Object payload) {
        OnCallback callback = callbacks.get(event);
        if (callback != null) callback.onCallback(payload);
    }
}
