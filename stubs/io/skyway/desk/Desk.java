// Stand-in for the tour desk's side of SkyWay calls (the desk's operators and their console are not here): one
// in-process peer for each peer_list entry of the backend data's contacts, answering as an operator would.
package io.skyway.desk;

import android.content.Context;

import io.skyway.Peer.DataConnection;
import io.skyway.Peer.MediaConnection;
import io.skyway.Peer.Peer;
import io.skyway.Peer.PeerOption;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A desk peer takes the peer id of its entry and the optional {@code desk_state} there: "free" (the default),
 * "busy" (its operator is on another line), "declining" (its operator turns callers away) or "away" (no peer
 * is opened, so callers get PEER_UNAVAILABLE). When a caller's data connection opens, the desk answers "NG" while
 * busy or talking, "Cancel" when declining, else "OK"; it answers a media call unless busy or talking, and is
 * talking until that call closes. {@link #act} is the operator's console: hold, resume, hangup.
 */
public final class Desk {
    private static final List<Desk> OPEN = new ArrayList<>();

    private final String id;
    private final String state;
    private final Peer peer;
    private DataConnection line;
    private MediaConnection call;

    private Desk(Context context, String id, String state) {
        this.id = id;
        this.state = state;
        PeerOption option = new PeerOption();
        option.key = "desk";
        peer = new Peer(context, id, option);
        peer.on(Peer.PeerEventEnum.CONNECTION, o -> onConnection((DataConnection) o));
        peer.on(Peer.PeerEventEnum.CALL, o -> onCall((MediaConnection) o));
    }

    /** Starts the signalling service anew and opens a desk for each staffed peer of the data file's contacts. */
    public static void open(Context context, File data) {
        synchronized (OPEN) {
            Peer.reset();
            OPEN.clear();
            try {
                JSONArray contacts = new JSONObject(new String(Files.readAllBytes(data.toPath()), StandardCharsets.UTF_8))
                        .optJSONArray("contacts");
                for (int i = 0; contacts != null && i < contacts.length(); i++) {
                    JSONArray peers = contacts.getJSONObject(i).optJSONArray("peer_list");
                    for (int j = 0; peers != null && j < peers.length(); j++) {
                        JSONObject entry = peers.getJSONObject(j);
                        String state = entry.optString("desk_state", "free");
                        if (!"away".equals(state)) OPEN.add(new Desk(context, entry.getString("peer_id"), state));
                    }
                }
            } catch (IOException | JSONException e) {
                throw new IllegalStateException("desk stand-in: cannot read contacts from " + data, e);
            }
        }
    }

    /** The operator of desk peerId puts the caller on hold ("hold"), takes them back ("resume") or hangs up ("hangup"). */
    public static boolean act(String peerId, String action) {
        Desk desk = null;
        synchronized (OPEN) {
            for (Desk d : OPEN) if (d.id.equals(peerId)) desk = d;
        }
        if (desk == null || desk.call == null) return false;
        switch (action) {
            case "hold": return desk.line != null && desk.line.send("Start_Hold");
            case "resume": return desk.line != null && desk.line.send("End_Hold");
            case "hangup": desk.call.close(true); return true;
            default: return false;
        }
    }

    private boolean talking() {
        return call != null;
    }

    private void onConnection(DataConnection connection) {
        connection.on(DataConnection.DataEventEnum.OPEN, o -> {
            if ("busy".equals(state) || talking()) {
                connection.send("NG");
            } else if ("declining".equals(state)) {
                connection.send("Cancel");
            } else {
                line = connection;
                connection.send("OK");
            }
        });
        connection.on(DataConnection.DataEventEnum.CLOSE, o -> {
            if (line == connection) line = null;
        });
    }

    private void onCall(MediaConnection connection) {
        if ("busy".equals(state) || "declining".equals(state) || talking()) {
            connection.close(true);
            return;
        }
        call = connection;
        connection.on(MediaConnection.MediaEventEnum.CLOSE, o -> {
            if (call == connection) call = null;
        });
        connection.answer(null);
    }
}
