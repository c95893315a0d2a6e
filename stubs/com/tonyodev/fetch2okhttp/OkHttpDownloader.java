// Stand-in for Fetch2's fetch2okhttp OkHttpDownloader: makes the GET calls of a Fetch with the
// OkHttpClient it is given.
package com.tonyodev.fetch2okhttp;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class OkHttpDownloader {

    private final OkHttpClient client;

    public OkHttpDownloader(@Nullable OkHttpClient okHttpClient) {
        client = okHttpClient != null ? okHttpClient : new OkHttpClient();
    }

    @NonNull
    public Call newCall(@NonNull String url) {
        return client.newCall(new okhttp3.Request.Builder().url(url).get().build());
    }
}
