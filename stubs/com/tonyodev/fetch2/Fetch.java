// Stand-in for Fetch2's Fetch: real downloads over the configured OkHttpDownloader on a pool of
// at most the configured number of threads (queued by Priority, then order), each written to its
// Request's file, with FetchListener callbacks posted on the main looper.
package com.tonyodev.fetch2;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tonyodev.fetch2core.DownloadBlock;
import com.tonyodev.fetch2core.Func;
import com.tonyodev.fetch2okhttp.OkHttpDownloader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class Fetch {

    /**
     * Fixed here; Fetch2 takes this interval from its configuration, by default 2000 ms.
     */
    private static final long PROGRESS_INTERVAL_MS = 2000;
    private static final AtomicInteger NEXT_ID = new AtomicInteger();

    public static final class Impl {
        private Impl() {
        }

        @NonNull
        public static Fetch getInstance(@NonNull FetchConfiguration fetchConfiguration) {
            return new Fetch(fetchConfiguration);
        }
    }

    /** A new instance each call, as with Impl.getInstance. */
    @NonNull
    public static Fetch getInstance(@NonNull FetchConfiguration fetchConfiguration) {
        return new Fetch(fetchConfiguration);
    }

    private final OkHttpDownloader downloader;
    private final ThreadPoolExecutor executor;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Set<FetchListener> listeners = new CopyOnWriteArraySet<>();
    /**
     * Downloads live only in this set and are lost with the instance; Fetch2 keeps them in a
     * database that outlives it.
     */
    private final Set<Task> tasks = new CopyOnWriteArraySet<>();
    private final AtomicInteger order = new AtomicInteger();
    private volatile boolean closed;

    private Fetch(FetchConfiguration configuration) {
        downloader = configuration.httpDownloader;
        executor = new ThreadPoolExecutor(configuration.concurrentLimit, configuration.concurrentLimit,
                10, TimeUnit.SECONDS, new PriorityBlockingQueue<>(), runnable -> {
                    Thread thread = new Thread(runnable, "fetch-download");
                    thread.setDaemon(true);
                    return thread;
                });
        executor.allowCoreThreadTimeOut(true);
    }

    @NonNull
    public Fetch addListener(@NonNull FetchListener listener) {
        listeners.add(listener);
        return this;
    }

    @NonNull
    public Fetch removeListener(@NonNull FetchListener listener) {
        listeners.remove(listener);
        return this;
    }

    @NonNull
    public Fetch enqueue(@NonNull Request request) {
        return enqueue(request, null, null);
    }

    /** Throws IllegalStateException once closed. func gets the request once it is queued. */
    @NonNull
    public Fetch enqueue(@NonNull Request request, @Nullable Func<Request> func, @Nullable Func<Error> func2) {
        if (closed) throw new IllegalStateException("This fetch instance has been closed");
        Task task = new Task(request);
        tasks.add(task);
        // func2 is never called here; Fetch2 calls it with the Error when enqueuing fails.
        post(() -> {
            if (func != null) func.call(request);
            for (FetchListener l : listeners) l.onAdded(task);
            for (FetchListener l : listeners) l.onQueued(task, false);
        });
        executor.execute(task);
        return this;
    }

    /** Cancels every queued or running download; each reports onCancelled. */
    @NonNull
    public Fetch cancelAll() {
        for (Task task : tasks) {
            if (task.finish()) post(() -> {
                for (FetchListener l : listeners) l.onCancelled(task);
            });
        }
        return this;
    }

    /** Stops every download without callbacks, drops the listeners, and refuses new requests. */
    public void close() {
        closed = true;
        for (Task task : tasks) task.finish();
        executor.shutdownNow();
        listeners.clear();
    }

    public boolean isClosed() {
        return closed;
    }

    private void post(Runnable runnable) {
        mainHandler.post(() -> {
            if (!closed) runnable.run();
        });
    }

    private final class Task implements Runnable, Comparable<Task>, Download, DownloadBlock {

        private final Request request;
        /**
         * Ids come from a counter here, so the same url and file enqueued twice get two different
         * ids; Fetch2 derives the id from the url and file.
         */
        private final int id = NEXT_ID.incrementAndGet();
        private final int place = order.getAndIncrement();
        private final AtomicBoolean done = new AtomicBoolean();
        private volatile Call call;
        private volatile long downloaded;
        private volatile long total = -1;

        Task(Request request) {
            this.request = request;
        }

        /** Marks this download over; true only for the first caller, who reports how it ended. */
        boolean finish() {
            if (!done.compareAndSet(false, true)) return false;
            tasks.remove(this);
            executor.remove(this);
            Call running = call;
            if (running != null) running.cancel();
            return true;
        }

        @Override
        public void run() {
            if (done.get()) return;
            post(() -> {
                for (FetchListener l : listeners) l.onStarted(this, Collections.singletonList(this), 1);
            });
            try {
                call = downloader.newCall(request.getUrl());
                if (done.get()) call.cancel();
                try (Response response = call.execute()) {
                    if (!response.isSuccessful()) {
                        fail(response.code() == 404 ? Error.HTTP_NOT_FOUND : Error.REQUEST_NOT_SUCCESSFUL,
                                new IOException("HTTP " + response.code() + " for " + request.getUrl()));
                        return;
                    }
                    write(response.body());
                }
                if (finish()) post(() -> {
                    for (FetchListener l : listeners) l.onCompleted(this);
                });
            } catch (FileNotFoundException e) {
                fail(Error.FILE_NOT_CREATED, e);
            } catch (SocketTimeoutException e) {
                fail(Error.CONNECTION_TIMED_OUT, e);
            } catch (UnknownHostException e) {
                fail(Error.UNKNOWN_HOST, e);
            } catch (IOException | RuntimeException e) {
                fail(Error.UNKNOWN, e);
            }
        }

        private void write(ResponseBody body) throws IOException {
            total = body.contentLength();
            File file = new File(request.getFile());
            File dir = file.getParentFile();
            if (dir != null) dir.mkdirs();
            long start = System.currentTimeMillis();
            long lastReport = start;
            // The file is always rewritten from byte zero; Fetch2 can resume a partial file with a
            // range request.
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; !done.get() && (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    downloaded += n;
                    long now = System.currentTimeMillis();
                    if (now - lastReport >= PROGRESS_INTERVAL_MS) {
                        lastReport = now;
                        reportProgress(now - start);
                    }
                }
            }
        }

        private void reportProgress(long elapsedMs) {
            long bytesPerSecond = elapsedMs > 0 ? downloaded * 1000 / elapsedMs : 0;
            long eta = total > 0 && bytesPerSecond > 0 ? (total - downloaded) * 1000 / bytesPerSecond : -1;
            post(() -> {
                for (FetchListener l : listeners) l.onDownloadBlockUpdated(this, this, 1);
                for (FetchListener l : listeners) l.onProgress(this, eta, bytesPerSecond);
            });
        }

        private void fail(Error error, Throwable throwable) {
            if (finish()) post(() -> {
                error.setThrowable(throwable);
                for (FetchListener l : listeners) l.onError(this, error, throwable);
            });
        }

        @Override
        public int compareTo(Task other) {
            int byPriority = other.request.getPriority().compareTo(request.getPriority());
            return byPriority != 0 ? byPriority : Integer.compare(place, other.place);
        }

        @Override
        public int getId() {
            return id;
        }

        @Override
        public int getDownloadId() {
            return id;
        }

        @NonNull
        @Override
        public String getUrl() {
            return request.getUrl();
        }

        @NonNull
        @Override
        public String getFile() {
            return request.getFile();
        }

        @Override
        public long getDownloaded() {
            return downloaded;
        }

        @Override
        public long getDownloadedBytes() {
            return downloaded;
        }

        @Override
        public long getTotal() {
            return total;
        }
    }
}
