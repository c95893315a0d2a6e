// Stand-in for Fetch2's Error: why a download failed, with the throwable of the last failure of
// that kind (set just before onError is posted).
package com.tonyodev.fetch2;

import androidx.annotation.Nullable;

public enum Error {
    UNKNOWN, REQUEST_NOT_SUCCESSFUL, HTTP_NOT_FOUND, CONNECTION_TIMED_OUT, UNKNOWN_HOST, FILE_NOT_CREATED;

    @Nullable
    private volatile Throwable throwable;

    @Nullable
    public Throwable getThrowable() {
        return throwable;
    }

    void setThrowable(@Nullable Throwable throwable) {
        this.throwable = throwable;
    }
}
