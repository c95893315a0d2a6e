// Stand-in for Fetch2's FetchConfiguration: how many downloads run at once and which downloader
// makes the calls.
package com.tonyodev.fetch2;

import android.content.Context;

import androidx.annotation.NonNull;

import com.tonyodev.fetch2okhttp.OkHttpDownloader;

public class FetchConfiguration {

    final int concurrentLimit;
    final OkHttpDownloader httpDownloader;

    private FetchConfiguration(int concurrentLimit, OkHttpDownloader httpDownloader) {
        this.concurrentLimit = concurrentLimit;
        this.httpDownloader = httpDownloader;
    }

    public static class Builder {

        private int concurrentLimit = 1;
        private OkHttpDownloader httpDownloader;

        /**
         * The context is dropped here; Fetch2 keeps it for its database.
         */
        public Builder(@NonNull Context context) {
        }

        @NonNull
        public Builder setDownloadConcurrentLimit(int downloadConcurrentLimit) {
            if (downloadConcurrentLimit < 1) throw new IllegalArgumentException("Concurrent limit cannot be less than 1");
            concurrentLimit = downloadConcurrentLimit;
            return this;
        }

        @NonNull
        public Builder setHttpDownloader(@NonNull OkHttpDownloader downloader) {
            httpDownloader = downloader;
            return this;
        }

        @NonNull
        public FetchConfiguration build() {
            // Defaults to OkHttp here; Fetch2 defaults to HttpUrlConnectionDownloader.
            return new FetchConfiguration(concurrentLimit,
                    httpDownloader != null ? httpDownloader : new OkHttpDownloader(null));
        }
    }
}
