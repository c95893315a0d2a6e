// Stand-in for SkyWay's Peer (the SkyWay SDK and its signalling server are not available here): an in-process
// signalling service. Open peers sit in a static registry by id; a peer opens (OPEN, payload its id) once
// posted to the main looper, unless its key is blank (INVALID_KEY) or its id is taken (UNAVAILABLE_ID).
// connect/call reach a registered remote (CONNECTION/CALL there) or fail with ERROR PEER_UNAVAILABLE.
// Every event is delivered on the main looper.
package io.skyway.Peer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.skyway.Peer.Browser.MediaStream;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Peer {
    public enum PeerEventEnum { OPEN, CONNECTION, CALL, CLOSE, ERROR }

    private static final Map<String, Peer> OPEN_PEERS = new HashMap<>();

    private final String id;
    private final Map<PeerEventEnum, OnCallback> callbacks = new EnumMap<>(PeerEventEnum.class);
    final List<DataConnection> dataConnections = new ArrayList<>();
    final List<MediaConnection> mediaConnections = new ArrayList<>();
    private boolean destroyed;

    public Peer(Context context, String peerId, PeerOption option) {
        id = peerId != null ? peerId : UUID.randomUUID().toString();
        post(() -> {
            if (destroyed) return;
            if (option == null || option.key == null || option.key.trim().isEmpty()) {
                error(PeerError.PeerErrorEnum.INVALID_KEY, "Invalid API key");
                return;
            }
            synchronized (OPEN_PEERS) {
                if (OPEN_PEERS.containsKey(id)) {
                    error(PeerError.PeerErrorEnum.UNAVAILABLE_ID, "ID \"" + id + "\" is taken");
                    return;
                }
                OPEN_PEERS.put(id, this);
            }
            emit(PeerEventEnum.OPEN, id);
        });
    }

    public void on(PeerEventEnum event, OnCallback callback) {
        if (callback == null) callbacks.remove(event);
        else callbacks.put(event, callback);
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public DataConnection connect(String peerId, ConnectOption option) {
        if (destroyed || peerId == null) return null;
        DataConnection local = new DataConnection(this);
        post(() -> {
            if (destroyed || local.closed) return;
            Peer remote = find(peerId);
            if (remote == null) {
                error(PeerError.PeerErrorEnum.PEER_UNAVAILABLE, "Could not connect to peer " + peerId);
                return;
            }
            DataConnection other = new DataConnection(remote);
            local.link(other);
            other.link(local);
            remote.emit(PeerEventEnum.CONNECTION, other);
            other.emit(DataConnection.DataEventEnum.OPEN, null);
            local.emit(DataConnection.DataEventEnum.OPEN, null);
        });
        return local;
    }

    /** The caller's side counts as answered with the given stream; STREAM follows the remote's answer. */
    public MediaConnection call(String peerId, MediaStream stream, CallOption option) {
        if (destroyed || peerId == null) return null;
        MediaConnection local = new MediaConnection(this, stream, true);
        post(() -> {
            if (destroyed || local.closed) return;
            Peer remote = find(peerId);
            if (remote == null) {
                error(PeerError.PeerErrorEnum.PEER_UNAVAILABLE, "Could not call peer " + peerId);
                return;
            }
            MediaConnection other = new MediaConnection(remote, null, false);
            local.remote = other;
            other.remote = local;
            remote.emit(PeerEventEnum.CALL, other);
        });
        return local;
    }

    public void destroy() {
        if (destroyed) return;
        destroyed = true;
        synchronized (OPEN_PEERS) {
            if (OPEN_PEERS.get(id) == this) OPEN_PEERS.remove(id);
        }
        for (DataConnection connection : new ArrayList<>(dataConnections)) connection.close(true);
        for (MediaConnection connection : new ArrayList<>(mediaConnections)) connection.close(true);
        post(() -> emit(PeerEventEnum.CLOSE, null));
    }

    /** The host's start: the signalling service begins anew, every peer still open is destroyed. */
    public static void reset() {
        List<Peer> open;
        synchronized (OPEN_PEERS) {
            open = new ArrayList<>(OPEN_PEERS.values());
        }
        for (Peer peer : open) peer.destroy();
    }

    void emit(PeerEventEnum event, Object payload) {
        OnCallback callback = callbacks.get(event);
        if (callback != null) callback.onCallback(payload);
    }

    private void error(PeerError.PeerErrorEnum type, String message) {
        emit(PeerEventEnum.ERROR, new PeerError(type, message));
    }

    private static Peer find(String peerId) {
        synchronized (OPEN_PEERS) {
            return OPEN_PEERS.get(peerId);
        }
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
