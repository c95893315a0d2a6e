// Stand-in for Fetch2's Download: the state of one enqueued Request as the listener sees it.
package com.tonyodev.fetch2;

import androidx.annotation.NonNull;

public interface Download {

    int getId();

    @NonNull
    String getUrl();

    /** The path the file is written to. */
    @NonNull
    String getFile();

    long getDownloaded();

    /** The length the server announced, or -1 before the response or when it announced none. */
    long getTotal();
}
