package jp.torravo.jtbhawaiiapp.host;

import backend.BackendServer;
import java.io.File;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/**
 * The app's start here: runs the backend stand-in on a free localhost port, points the app at it,
 * then runs the Robolectric-hosted {@link Driver} (commands on stdin, or the file in -Dhost.script).
 * -Dbackend.data=FILE serves another data file (default stubs/backend/data.json).
 */
public final class Host {
    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false"); // as surefire's argLine
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Pacific/Honolulu")); // the device is in Hawaii
        BackendServer backend = startBackend(new File(System.getProperty("backend.data", "stubs/backend/data.json")));
        Result r = new JUnitCore().run(Driver.class);
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        backend.stop();
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    /** Starts the stand-in and sets the settings that point the app at it (contents.url, and the proxy for the fixed http URLs). */
    public static BackendServer startBackend(File data) {
        BackendServer backend = BackendServer.start(data);
        System.setProperty("backend.data", data.getPath()); // the desk stand-in reads its contacts
        System.setProperty("contents.url", backend.baseUrl());
        System.setProperty("schedule.url", backend.baseUrl() + "MyInfo/hawaii_login/");   // digital schedule page
        System.setProperty("payment.url", backend.baseUrl() + "payment/confirm/");         // payment page
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(backend.port()));
        return backend;
    }
}
