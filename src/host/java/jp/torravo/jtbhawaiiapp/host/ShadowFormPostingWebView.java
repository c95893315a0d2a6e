package jp.torravo.jtbhawaiiapp.host;

import static java.nio.charset.StandardCharsets.UTF_8;

import android.webkit.WebView;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

/**
 * The host's WebView for {@code postUrl}: Robolectric's WebView loads nothing, so the form is sent here as a
 * WebView sends it (POST, form-encoded) and the answered page's title is kept; the page's client then sees the
 * load start and finish. Registered in robolectric.properties.
 */
@Implements(WebView.class)
public class ShadowFormPostingWebView extends ShadowWebView {
    private static final Pattern TITLE = Pattern.compile("<title>(.*?)</title>", Pattern.DOTALL);

    private String title;
    private String lastPostData;
    private int postCount;

    @Implementation
    protected void postUrl(String url, byte[] postData) {
        lastPostData = new String(postData, UTF_8);
        postCount++;
        title = null;
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(postData);
            }
            Matcher m = TITLE.matcher(new String(c.getInputStream().readAllBytes(), UTF_8));
            title = m.find() ? m.group(1) : "";
            performSuccessfulPageLoadClientCallbacks();
        } catch (IOException e) {
            // not loaded, as a WebView that cannot reach the page
        }
        loadUrl(url);
    }

    @Implementation
    @Override
    protected String getTitle() {
        return title != null ? title : super.getTitle();
    }

    /** How many forms were posted. */
    public int getPostCount() {
        return postCount;
    }

    /** The form of the last postUrl. */
    public String getLastPostData() {
        return lastPostData;
    }
}
