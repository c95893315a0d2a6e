package jp.torravo.jtbhawaiiapp.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.biometrics.BiometricPrompt;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts the manifest's launcher activity as Android would and runs typed commands against the top activity:
 * dump | tap ID|"text" | type ID TEXT | enter ID | back | idle MS | shot FILE.png | menu ID | dialog BUTTON | link URI | push k=v ...
 * | grant [PERMISSION ...] | deny | launch | scroll ID | swipe ID | credential lock|ok|cancel | desk PEER hold|resume|hangup
 * | network off|on (the device has no active network / has it again) | recreate (the top activity is rebuilt from its saved state)
 * Activities the app starts are launched in turn, finished ones are dropped (handing their result back to the
 * activity that started them for one).
 * -Dhost.location=LAT,LON gives the device that position (its GPS and network providers' last fix).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Driver {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private Application app;
    private Intent permissionRequest;
    private android.widget.Toast lastToast;
    private final Map<Activity, Integer> requestCodes = new HashMap<>();
    private final List<org.robolectric.android.controller.ServiceController<? extends Service>> services = new ArrayList<>();

    @Test
    public void drive() throws Exception {
        start();
        String script = System.getProperty("host.script");
        BufferedReader in = new BufferedReader(script != null
                ? new InputStreamReader(new FileInputStream(script), StandardCharsets.UTF_8)
                : new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            if (!exec(line)) break;
        }
    }

    /** Installs the host's keystore and launches the launcher activity. */
    public void start() {
        androidkeystore.AndroidKeyStoreProvider.install();
        app = ApplicationProvider.getApplicationContext();
        // the device plays any sound it is given (Robolectric has no media decoder)
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // the tour desk's peers for the backend data's contacts
        io.skyway.desk.Desk.open(app, new File(System.getProperty("backend.data", "stubs/backend/data.json")));
        String at = System.getProperty("host.location");
        if (at != null) locate(at);
        // frames run when the clock moves on (idleNow, idle MS), not inside every idle: an endless animation can't hold the host
        ShadowChoreographer.setPaused(true);
        // the device's wall clock shows the real time (Robolectric's starts near 1970)
        android.os.SystemClock.setCurrentTimeMillis(java.time.Instant.now().toEpochMilli());
        launch(launcherIntent());
        settle();
    }

    /** Runs one command line; false on quit. */
    public boolean exec(String line) throws IOException {
        String[] a = line.trim().split("\\s+", 3);
        if (a[0].isEmpty() || a[0].startsWith("#")) return true;
        System.out.println("> " + line.trim());
        try {
            if (!run(a, line.trim())) return false;
        } catch (RuntimeException e) {
            System.out.println("! " + e);
        }
        settle();
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast != null && toast != lastToast) System.out.println("toast \"" + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + "\"");
        lastToast = toast;
        System.out.println("= " + (top() == null ? "(no activity)" : top().getClass().getSimpleName()));
        return true;
    }

    private boolean run(String[] a, String line) throws IOException {
        switch (a[0]) {
            case "dump": dump(); break;
            case "tap": tap(line.substring(4).trim()); break;
            case "type": ((TextView) find(a[1])).setText(a.length > 2 ? a[2] : ""); break;
            case "enter": ((TextView) find(a[1])).onEditorAction(((TextView) find(a[1])).getImeOptions() & EditorInfo.IME_MASK_ACTION); break;
            case "back": { Dialog d = ShadowDialog.getLatestDialog(); if (d != null && d.isShowing()) d.onBackPressed(); else top().onBackPressed(); break; }
            case "idle": idleFor(Long.parseLong(a[1])); break;
            case "shot": shot(new File(a[1])); break;
            case "menu": menu(id(a[1])); break;
            case "dialog": System.out.println(findIn(dialogRoot(), '"' + line.substring(7).trim() + '"').performClick() ? "pressed" : "not clickable"); break;
            case "link": launch(launcherIntent().setAction(Intent.ACTION_VIEW).setData(Uri.parse(a[1]))); break;
            case "push": push(line.substring(5).trim()); break;
            case "desk": System.out.println(io.skyway.desk.Desk.act(a[1], a[2]) ? "desk " + a[2] : "desk not on a call"); break;
            case "launch": launch(launcherIntent()); break;
            case "swipe": { androidx.viewpager2.widget.ViewPager2 pager = (androidx.viewpager2.widget.ViewPager2) find(a[1]); pager.setCurrentItem(pager.getCurrentItem() + 1); break; }
            case "scroll": find(a[1]).scrollBy(0, find(a[1]).getHeight()); break;
            case "credential": credential(a[1]); break;
            case "network": shadowOf((android.net.ConnectivityManager) app.getSystemService(android.content.Context.CONNECTIVITY_SERVICE)).setDefaultNetworkActive(a[1].equals("on")); break;
            case "grant": answerPermissions(Arrays.copyOfRange(line.split("\\s+"), 1, line.split("\\s+").length)); break;
            case "deny": answerPermissions(null); break;
            case "recreate": recreate(); break;
            case "quit": return false;
            default: System.out.println("? dump | tap ID|\"text\" | type ID TEXT | enter ID | back | idle MS | shot FILE.png | menu ID | dialog BUTTON | link URI | push k=v ... | grant [PERMISSION ...] | deny | launch | scroll ID | swipe ID | credential lock|ok|cancel | desk PEER hold|resume|hangup | network off|on | recreate | quit");
        }
        return true;
    }

    private Intent launcherIntent() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo ri = app.getPackageManager().queryIntentActivities(main, 0).get(0);
        return main.setClassName(app, ri.activityInfo.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    private void launch(Intent intent) {
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                while (!stack.isEmpty()) stack.pop().pause().stop().destroy();
            } else if (!stack.isEmpty()) {
                stack.peek().pause();
            }
            stack.push(Robolectric.buildActivity(cls, intent).setup());
            System.out.println("started " + cls.getSimpleName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper, starts what the app started, drops finished activities. */
    private void settle() {
        for (int round = 0; round < 20; round++) {
            idleNow();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                if (next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName())) {
                    int requestCode = requestCode(next);
                    launch(next);
                    if (requestCode >= 0) requestCodes.put(top(), requestCode);
                } else System.out.println("intent " + next.getAction() + " " + next.getData());
                if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) permissionRequest = next;
                continue;
            }
            Intent service = shadowOf(app).getNextStartedService();
            if (service != null) {
                System.out.println("service " + service.getComponent().getShortClassName());
                startService(service);
                continue;
            }
            // a started service that stopped itself is destroyed, as Android does (no extra round: the clock stays)
            for (org.robolectric.android.controller.ServiceController<? extends Service> s : new ArrayList<>(services)) {
                if (!shadowOf(s.get()).isStoppedBySelf()) continue;
                services.remove(s);
                s.destroy();
                System.out.println("service " + s.get().getClass().getSimpleName() + " stopped");
            }
            if (!stack.isEmpty() && stack.peek().get().isFinishing()) {
                Activity done = stack.pop().pause().stop().destroy().get();
                System.out.println("finished");
                if (!stack.isEmpty()) {
                    if (requestCodes.remove(done) != null) returnResult(done, stack.peek().get());
                    stack.peek().resume();
                }
                continue;
            }
            return;
        }
    }

    private void startService(Intent intent) {
        try {
            Class<? extends Service> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
            services.add(Robolectric.buildService(cls, intent).create().startCommand(0, 1));
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private void push(String pairs) {
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        for (String kv : pairs.split("\\s+")) {
            int i = kv.indexOf('=');
            if (i > 0) intent.putExtra(kv.substring(0, i), kv.substring(i + 1));
        }
        ResolveInfo ri = app.getPackageManager().queryIntentServices(intent, 0).get(0);
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        List<Notification> before = new ArrayList<>();
        for (StatusBarNotification n : notifications.getActiveNotifications()) before.add(n.getNotification());
        startService(intent.setClassName(app, ri.serviceInfo.name));
        // a new full-screen notification (an incoming call) opens its screen at once, as on a locked device
        for (StatusBarNotification n : notifications.getActiveNotifications()) {
            PendingIntent fullScreen = n.getNotification().fullScreenIntent;
            if (fullScreen == null || before.contains(n.getNotification())) continue;
            try { fullScreen.send(); } catch (PendingIntent.CanceledException e) { throw new IllegalStateException(e); }
        }
    }

    /**
     * Answers the top activity's pending permission request as the system dialog would: the named permissions
     * (short or full names; all when none is named) granted, the others denied; null denies all.
     */
    private void answerPermissions(String[] granted) {
        ShadowActivity.PermissionsRequest request = shadowOf(top()).getLastRequestedPermission();
        if (request == null || permissionRequest == null) throw new IllegalStateException("no permission request");
        String[] names = request.requestedPermissions;
        int[] results = new int[names.length];
        for (int i = 0; i < names.length; i++) {
            String name = names[i];
            boolean grant = granted != null && (granted.length == 0 || Arrays.stream(granted).anyMatch(g -> name.equals(g) || name.endsWith("." + g)));
            if (grant) shadowOf(app).grantPermissions(name);
            else shadowOf(app).denyPermissions(name);
            results[i] = grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
            System.out.println((grant ? "granted " : "denied ") + name);
        }
        Intent asked = permissionRequest;
        permissionRequest = null;
        shadowOf(top()).receiveResult(asked, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
    }

    /** lock: the device gets a secure screen lock; ok / cancel: answers the device-credential prompt on screen. */
    private void credential(String what) {
        if (what.equals("lock")) {
            shadowOf((KeyguardManager) app.getSystemService(android.content.Context.KEYGUARD_SERVICE)).setIsKeyguardSecure(true);
            return;
        }
        if (ShadowBiometricPrompt.getCurrentPrompt() == null) throw new IllegalStateException("no credential prompt");
        if (what.equals("ok")) ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        else ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "cancelled");
        System.out.println("credential " + what);
    }

    /** Gives the device the position "LAT,LON": its GPS and network providers are on with that last fix. */
    private void locate(String at) {
        String[] latLon = at.split(",");
        LocationManager manager = (LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE);
        for (String provider : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location location = new Location(provider);
            location.setLatitude(Double.parseDouble(latLon[0].trim()));
            location.setLongitude(Double.parseDouble(latLon[1].trim()));
            location.setTime(System.currentTimeMillis());
            shadowOf(manager).setProviderEnabled(provider, true);
            shadowOf(manager).setLastKnownLocation(provider, location);
        }
    }

    /**
     * Runs what is due on the main looper, then the frames asked for, one after the other; the frames wait for
     * the clock (see start), so an endless animation runs a second of frames here instead of holding the host.
     */
    private static void idleNow() {
        org.robolectric.shadows.ShadowLooper main = shadowOf(Looper.getMainLooper());
        main.idle();
        long end = android.os.SystemClock.uptimeMillis() + 1000;
        long next;
        while ((next = ShadowChoreographer.getNextVsyncTimeNanos() - android.os.SystemClock.uptimeNanos()) > 0
                && android.os.SystemClock.uptimeMillis() < end) {
            main.idleFor(Duration.ofNanos(next));
        }
    }

    private void idleFor(long ms) {
        // in steps, so work posted from other threads meanwhile runs too
        for (long t = 0; t < ms; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(100, ms - t)));
            try { Thread.sleep(Math.min(100, ms - t)); } catch (InterruptedException e) { return; }
        }
    }

    /** The request code the top activity started this intent with; -1 when it asked for no result. */
    private int requestCode(Intent started) {
        if (top() == null) return -1;
        for (ShadowActivity.IntentForResult r; (r = shadowOf(top()).getNextStartedActivityForResult()) != null; ) {
            if (r.intent.filterEquals(started)) return r.requestCode;
        }
        return -1;
    }

    /** Hands a finished activity's result to the activity below it, which started it for a result. */
    private static void returnResult(Activity done, Activity caller) {
        shadowOf(caller).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        System.out.println("result " + shadowOf(done).getResultCode());
    }

    /** Taps a view; "text" that no view shows may be a link of the shown web page, followed as a tap on it would. */
    private void tap(String target) {
        View v;
        try {
            v = find(target);
        } catch (IllegalArgumentException e) {
            if (target.startsWith("\"") && followLink(top().getWindow().getDecorView(), target.replace("\"", ""))) {
                System.out.println("followed");
                return;
            }
            throw e;
        }
        System.out.println(clickable(v).performClick() ? "clicked" : "not clickable");
    }

    private static boolean followLink(View v, String text) {
        if (!v.isShown()) return false;
        if (v instanceof android.webkit.WebView) return ((ShadowFormPostingWebView) org.robolectric.shadow.api.Shadow.extract(v)).follow(text);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (followLink(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** A touch on a view that takes no clicks reaches its nearest clickable parent, as on a device. */
    private static View clickable(View v) {
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p.isClickable()) return p;
        }
        return v;
    }

    /** Class names of the started services that have not stopped themselves yet. */
    public List<String> runningServices() {
        List<String> names = new ArrayList<>();
        for (org.robolectric.android.controller.ServiceController<? extends Service> s : services) names.add(s.get().getClass().getSimpleName());
        return names;
    }

    /** Saves the top activity's state, destroys it and starts a new one from that state, as Android does when it restores an activity. */
    private void recreate() {
        ActivityController<? extends Activity> old = stack.pop();
        android.os.Bundle state = new android.os.Bundle();
        old.pause().stop().saveInstanceState(state).destroy();
        stack.push(Robolectric.buildActivity(old.get().getClass(), old.get().getIntent()).setup(state));
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    private int id(String name) {
        int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
        if (id == 0) throw new IllegalArgumentException("no id " + name);
        return id;
    }

    /** Selects an options-menu item as a tap on the action bar would; an item the app disabled does nothing. */
    private void menu(int id) {
        android.view.MenuItem item = barItem(top().getWindow().getDecorView(), id);
        if (item != null && !item.isEnabled()) System.out.println("disabled");
        else System.out.println(shadowOf(top()).clickMenuItem(id) ? "selected" : "not handled");
    }

    private android.view.MenuItem barItem(View v, int id) {
        android.view.MenuItem item = v instanceof androidx.appcompat.widget.Toolbar ? ((androidx.appcompat.widget.Toolbar) v).getMenu().findItem(id) : null;
        for (int i = 0; item == null && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) item = barItem(((ViewGroup) v).getChildAt(i), id);
        return item;
    }

    public View dialogRoot() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d.getWindow().getDecorView() : null;
    }

    public View find(String target) {
        View dialog = dialogRoot();
        View v = dialog != null ? findIn(dialog, target) : null;
        return v != null ? v : findIn(top().getWindow().getDecorView(), target);
    }

    private View findIn(View root, String target) {
        View v = null;
        if (root != null) {
            if (target.startsWith("\"")) v = byText(root, target.replace("\"", ""));
            else v = root.findViewById(id(target));
        }
        if (v == null) throw new IllegalArgumentException("no view " + target);
        return v;
    }

    private View byText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = byText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private void dump() {
        dump(top().getWindow().getDecorView(), 0);
        View dialog = dialogRoot();
        if (dialog != null) {
            System.out.println("dialog:");
            dump(dialog, 1);
        }
    }

    private void dump(View v, int depth) {
        String id = "";
        if (v.getId() != View.NO_ID) {
            try { id = " #" + v.getResources().getResourceEntryName(v.getId()); } catch (RuntimeException e) { id = " #0x" + Integer.toHexString(v.getId()); }
        }
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\""
                : v instanceof android.webkit.WebView ? " \"" + ((android.webkit.WebView) v).getTitle() + "\" <" + ((android.webkit.WebView) v).getUrl() + ">"
                    + links((ShadowFormPostingWebView) org.robolectric.shadow.api.Shadow.extract(v))
                : v instanceof com.google.android.material.navigation.NavigationBarItemView && ((com.google.android.material.navigation.NavigationBarItemView) v).getBadge() != null
                    ? " badge " + ((com.google.android.material.navigation.NavigationBarItemView) v).getBadge().getNumber() : "";
        String vis = v.getVisibility() == View.VISIBLE ? "" : v.getVisibility() == View.GONE ? " GONE" : " INVISIBLE";
        System.out.println("  ".repeat(depth) + v.getClass().getSimpleName() + id + text + vis);
        if (v instanceof ViewGroup && v.getVisibility() != View.GONE) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), depth + 1);
        }
    }

    private static String links(ShadowFormPostingWebView page) {
        StringBuilder b = new StringBuilder();
        for (String text : page.getLinkTexts()) b.append(" link \"").append(text).append('"');
        return b.toString();
    }

    private void shot(File f) throws IOException {
        View root = top().getWindow().getDecorView().getRootView();
        Bitmap b = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        try (OutputStream o = new FileOutputStream(f)) { b.compress(Bitmap.CompressFormat.PNG, 100, o); }
        System.out.println("wrote " + f.getAbsolutePath() + " " + b.getWidth() + "x" + b.getHeight());
    }
}
