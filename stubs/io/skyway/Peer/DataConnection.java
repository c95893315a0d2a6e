// Stand-in for SkyWay's DataConnection (the SkyWay SDK is not served here): one end of an in-process data
// channel made by Peer.connect. send() delivers DATA (the same object) to the other end on the main looper;
// close() closes both ends (CLOSE on each).
package io.skyway.Peer;

import java.util.EnumMap;
import java.util.Map;

public class DataConnection {
    public enum DataEventEnum { OPEN, DATA, CLOSE, ERROR }

    private final Peer owner;
    private final Map<DataEventEnum, OnCallback> callbacks = new EnumMap<>(DataEventEnum.class);
    private DataConnection remote;
    private boolean open;
    boolean closed;

    DataConnection(Peer owner) {
        this.owner = owner;
        owner.dataConnections.add(this);
    }

    public void on(DataEventEnum event, OnCallback callback) {
        if (callback == null) callbacks.remove(event);
        else callbacks.put(event, callback);
    }

    public boolean isOpen() {
        return open;
    }

    public boolean send(Object data) {
        if (!open) return false;
        DataConnection other = remote;
        Peer.post(() -> {
            if (other.open) other.emit(DataEventEnum.DATA, data);
        });
        return true;
    }

    public void close(boolean forceClose) {
        if (closed) return;
        closed = true;
        open = false;
        owner.dataConnections.remove(this);
        Peer.post(() -> emit(DataEventEnum.CLOSE, null));
        if (remote != null) remote.close(forceClose);
    }

    void link(DataConnection other) {
        remote = other;
        open = true;
    }

    void emit(DataEventEnum event, Object payload) {
        OnCallback callback = callbacks.get(event);
        if (callback != null) callback.onCallback(payload);
    }
}
