// Stand-in for Fetch2's Request: download url into the file at path file.
package com.tonyodev.fetch2;

import androidx.annotation.NonNull;

/**
 * Lacks Fetch2's id, headers, tag and extras.
 */
public class Request {

    private final String url;
    private final String file;
    private Priority priority = Priority.NORMAL;
    private NetworkType networkType = NetworkType.ALL;

    public Request(@NonNull String url, @NonNull String file) {
        this.url = url;
        this.file = file;
    }

    @NonNull
    public String getUrl() {
        return url;
    }

    @NonNull
    public String getFile() {
        return file;
    }

    @NonNull
    public Priority getPriority() {
        return priority;
    }

    public void setPriority(@NonNull Priority priority) {
        this.priority = priority;
    }

    @NonNull
    public NetworkType getNetworkType() {
        return networkType;
    }

    public void setNetworkType(@NonNull NetworkType networkType) {
        this.networkType = networkType;
    }
}
