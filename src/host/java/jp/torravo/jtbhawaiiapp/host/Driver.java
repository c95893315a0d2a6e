package jp.torravo.jtbhawaiiapp.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the manifest's launcher activity as Android would and runs typed commands against the top activity:
 * dump | tap ID|"text" | type ID TEXT | back | idle MS | shot FILE.png | menu ID | dialog BUTTON | link URI | push k=v ...
 * Activities the app starts are launched in turn, finished ones are dropped.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Driver {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private Application app;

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
        System.out.println("= " + (top() == null ? "(no activity)" : top().getClass().getSimpleName()));
        return true;
    }

    private boolean run(String[] a, String line) throws IOException {
        switch (a[0]) {
            case "dump": dump(); break;
            case "tap": System.out.println(find(line.substring(4).trim()).performClick() ? "clicked" : "not clickable"); break;
            case "type": ((TextView) find(a[1])).setText(a.length > 2 ? a[2] : ""); break;
            case "back": top().onBackPressed(); break;
            case "idle": idleFor(Long.parseLong(a[1])); break;
            case "shot": shot(new File(a[1])); break;
            case "menu": System.out.println(shadowOf(top()).clickMenuItem(id(a[1])) ? "selected" : "not handled"); break;
            case "dialog": System.out.println(findIn(dialogRoot(), '"' + line.substring(7).trim() + '"').performClick() ? "pressed" : "not clickable"); break;
            case "link": launch(launcherIntent().setAction(Intent.ACTION_VIEW).setData(Uri.parse(a[1]))); break;
            case "push": push(line.substring(5).trim()); break;
            case "quit": return false;
            default: System.out.println("? dump | tap ID|\"text\" | type ID TEXT | back | idle MS | shot FILE.png | menu ID | dialog BUTTON | link URI | push k=v ... | quit");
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
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                if (next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName())) launch(next);
                else System.out.println("intent " + next.getAction() + " " + next.getData());
                continue;
            }
            Intent service = shadowOf(app).getNextStartedService();
            if (service != null) {
                System.out.println("service " + service.getComponent().getShortClassName());
                startService(service);
                continue;
            }
            if (!stack.isEmpty() && stack.peek().get().isFinishing()) {
                stack.pop().pause().stop().destroy();
                System.out.println("finished");
                if (!stack.isEmpty()) stack.peek().resume();
                continue;
            }
            return;
        }
    }

    private void startService(Intent intent) {
        try {
            Class<? extends Service> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
            Robolectric.buildService(cls, intent).create().startCommand(0, 1);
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
        startService(intent.setClassName(app, ri.serviceInfo.name));
    }

    private void idleFor(long ms) {
        // in steps, so work posted from other threads meanwhile runs too
        for (long t = 0; t < ms; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(100, ms - t)));
            try { Thread.sleep(Math.min(100, ms - t)); } catch (InterruptedException e) { return; }
        }
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    private int id(String name) {
        int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
        if (id == 0) throw new IllegalArgumentException("no id " + name);
        return id;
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
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        String vis = v.getVisibility() == View.VISIBLE ? "" : v.getVisibility() == View.GONE ? " GONE" : " INVISIBLE";
        System.out.println("  ".repeat(depth) + v.getClass().getSimpleName() + id + text + vis);
        if (v instanceof ViewGroup && v.getVisibility() != View.GONE) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), depth + 1);
        }
    }

    private void shot(File f) throws IOException {
        View root = top().getWindow().getDecorView().getRootView();
        Bitmap b = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        try (OutputStream o = new FileOutputStream(f)) { b.compress(Bitmap.CompressFormat.PNG, 100, o); }
        System.out.println("wrote " + f.getAbsolutePath() + " " + b.getWidth() + "x" + b.getHeight());
    }
}
