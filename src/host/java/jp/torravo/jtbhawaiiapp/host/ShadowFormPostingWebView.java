package jp.torravo.jtbhawaiiapp.host;

import static java.nio.charset.StandardCharsets.UTF_8;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;

/**
 * The host's WebView for {@code postUrl}: Robolectric's WebView loads nothing, so the form is sent here as a
 * WebView sends it (POST, form-encoded) and the answered page's title is kept; the page's client then sees the
 * load start and finish. An http page opened by {@code loadUrl} is fetched the same way (title and links kept).
 * Each load is a history entry, so back walks them; a link is followed as a tap on it would
 * ({@link #follow}); {@code reload} fetches (or posts) the current page again. Registered in robolectric.properties.
 */
@Implements(WebView.class)
public class ShadowFormPostingWebView extends ShadowWebView {
    private static final Pattern TITLE = Pattern.compile("<title>(.*?)</title>", Pattern.DOTALL);
    private static final Pattern LINK = Pattern.compile("<a\\s[^>]*href=\"([^\"]*)\"[^>]*>(.*?)</a>", Pattern.DOTALL);

    @RealObject private WebView realWebView;
    private String title;
    private String lastPostData;
    private int postCount;
    private byte[] postedData;
    private String postedUrl;
    private final Map<String, String> titles = new HashMap<>();
    private final Map<String, Map<String, String>> pageLinks = new HashMap<>();
    private Map<String, String> links = Collections.emptyMap();

    @Implementation
    protected void postUrl(String url, byte[] postData) {
        postedUrl = url;
        postedData = postData;
        if (fetch(url, postData)) performSuccessfulPageLoadClientCallbacks();
        pushEntryToHistory(url);
        super.loadUrl(url, null);
    }

    @Implementation
    @Override
    protected void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        fetch(url, null);
        pushEntryToHistory(url);
        super.loadUrl(url, additionalHttpHeaders);
    }

    @Implementation
    @Override
    protected void goBack() {
        super.goBack();
        title = titles.get(getUrl());
        links = pageLinks.getOrDefault(getUrl(), Collections.emptyMap());
    }

    @Implementation
    @Override
    protected void reload() {
        super.reload();
        String url = getUrl();
        if (url != null) fetch(url, url.equals(postedUrl) ? postedData : null);
    }

    /** Follows the page's link showing this text, as a tap on it: false when the page has none. */
    public boolean follow(String text) {
        String href = links.get(text);
        if (href == null) return false;
        String url = java.net.URI.create(getUrl()).resolve(href).toString();
        WebViewClient client = getWebViewClient();
        if (client == null || !client.shouldOverrideUrlLoading(realWebView, request(url))) realWebView.loadUrl(url);
        return true;
    }

    /** The texts of the shown page's links. */
    public java.util.Set<String> getLinkTexts() {
        return links.keySet();
    }

    /** Fetches an http page (posting the form when given) and keeps its title and links; false when not loaded. */
    private boolean fetch(String url, byte[] postData) {
        title = null;
        links = Collections.emptyMap();
        if (postData != null) {
            lastPostData = new String(postData, UTF_8);
            postCount++;
        }
        if (!url.startsWith("http:")) return false;
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            if (postData != null) {
                c.setRequestMethod("POST");
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(postData);
                }
            }
            String page = new String(c.getInputStream().readAllBytes(), UTF_8);
            Matcher m = TITLE.matcher(page);
            title = m.find() ? m.group(1) : "";
            titles.put(url, title);
            Map<String, String> found = new LinkedHashMap<>();
            for (Matcher l = LINK.matcher(page); l.find(); ) found.put(l.group(2).replaceAll("<[^>]*>", "").trim(), l.group(1));
            links = found;
            pageLinks.put(url, found);
            return true;
        } catch (IOException e) {
            return false; // not loaded, as a WebView that cannot reach the page
        }
    }

    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return true; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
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
