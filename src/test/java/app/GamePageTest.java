/*
 * Robolectric tests of the game page in the WebView after sign-in, against a stub server on port
 * 8931 whose files live in a temporary folder the tests write to. They cover the URL the play
 * button loads and how shouldInterceptRequest chooses between the cache under external files, the
 * bundled assets and the server. They also cover when a load error blanks the page, the page's
 * calls to handlers by name, and the layout after the page logs out.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.web.JsBridge;

import com.facebook.AccessToken;
import com.magnetjoy.partytown.MainActivity;
import com.magnetjoy.partytown.tw.fb.databinding.ActivityMainBinding;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GamePageTest {
    @Rule
    public TemporaryFolder serverFiles = new TemporaryFolder();

    private MainActivity activity;
    private WebView webView;

    @Before
    public void setUp() throws Exception {
        TestApp.startServer(serverFiles.getRoot());
        activity = TestApp.signIn();
        webView = activity.getBinding().webView;
    }

    @After
    public void tearDown() {
        TestApp.stop();
    }

    @Test
    public void playLoadsTheGamePageWithTheTokenLocaleAndQuality() {
        // Tapping overlayButton hides mainPanel, shows the overlay and loads fbwd_index.php with
        // the current token, locale en_US and quality 4 in the query.
        TestApp.tap(activity.getBinding().overlayButton);
        TestApp.idle();
        assertEquals(View.GONE, activity.getBinding().mainPanel.getVisibility());
        assertEquals(View.VISIBLE, activity.getBinding().overlayLayout.getVisibility());
        assertEquals("http://localhost:8931/fbwd_index.php?access_token="
                        + AccessToken.getCurrentAccessToken().getToken() + "&l=en_US&quality=4",
                shadowOf(webView).getLastLoadedUrl());
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, webView.getSettings().getMixedContentMode());
    }

    @Test
    public void filesComeFromTheCacheThenTheBundledAssetsThenTheServer() throws Exception {
        TestApp.tap(activity.getBinding().overlayButton);
        TestApp.idle();
        // A cached file sits under cache/ at the URL's path and is named after its query, so
        // static/cached.js?v1 maps to static/cached.js/v1.
        File cached = new File(activity.getExternalFilesDir("cache/"), "static/cached.js/v1");
        cached.getParentFile().mkdirs();
        Files.writeString(cached.toPath(), "cached");
        File served = new File(serverFiles.getRoot(), "static/fresh.js");
        served.getParentFile().mkdirs();
        Files.writeString(served.toPath(), "fresh");

        assertEquals("cached", intercept("http://localhost:8931/static/cached.js?v1"));
        // loader.js is neither cached nor served, so the bundled asset answers.
        assertTrue(intercept("http://localhost:8931/static/loader.js").startsWith("// Bundled"));
        assertEquals("fresh", intercept("http://localhost:8931/static/fresh.js"));
        // The second request is answered without a second GET, so the first fetched copy is kept
        // and reused.
        assertEquals("fresh", intercept("http://localhost:8931/static/fresh.js"));
        assertEquals(1, TestApp.server.requests.stream().filter(r -> r.equals("GET /static/fresh.js")).count());
    }

    @Test
    public void onlyAFailedPageNotAFailedFileBlanksIt() {
        TestApp.tap(activity.getBinding().overlayButton);
        TestApp.idle();
        WebViewClient client = shadowOf(webView).getWebViewClient();
        String page = shadowOf(webView).getLastLoadedUrl();
        WebResourceError error = new WebResourceError() {
            public int getErrorCode() { return WebViewClient.ERROR_CONNECT; }
            public CharSequence getDescription() { return "refused"; }
        };
        // A failed subresource (not the main frame) leaves the page as loaded. A main-frame error
        // followed by onPageFinished replaces the page with about:blank.
        client.onPageStarted(webView, page, null);
        client.onReceivedError(webView, get("http://localhost:8931/static/gone.png", false), error);
        client.onPageFinished(webView, page);
        assertEquals(page, shadowOf(webView).getLastLoadedUrl());
        client.onReceivedError(webView, get(page, true), error);
        client.onPageFinished(webView, page);
        assertEquals("about:blank", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void thePageCallsHandlersByName() {
        JsBridge bridge = (JsBridge) shadowOf(webView).getJavascriptInterface("ExternalInterface");
        // Unknown handler names answer an empty string. analyticsEvent reads a JSON object: event
        // names the event and the other keys become its parameters, and without event the name js
        // is used.
        assertEquals("1.3.0", bridge.call("getAppVersionName", ""));
        assertEquals("", bridge.call("noSuchHandler", "x"));
        bridge.call("analyticsEvent", "{\"event\":\"levelUp\",\"level\":\"3\"}");
        assertTrue(TestApp.logs("FirebaseAnalytics").contains("logEvent levelUp level=3"));
        bridge.call("analyticsEvent", "{\"level\":\"4\"}");
        assertTrue(TestApp.logs("FirebaseAnalytics").contains("logEvent js level=4"));
    }

    @Test
    public void aFileTheServerLacksLeavesTheCacheAsItWas() throws Exception {
        TestApp.tap(activity.getBinding().overlayButton);
        TestApp.idle();
        // An older version, v=3, is cached while the page asks for v=4 of a file the server lacks.
        File older = new File(activity.getExternalFilesDir("cache/"), "static/missing.js/v=3");
        older.getParentFile().mkdirs();
        Files.writeString(older.toPath(), "older");
        String url = "http://localhost:8931/static/missing.js?v=4";
        // A null answer lets the WebView load the request itself, and the cache directory still
        // holds only v=3.
        assertNull(shadowOf(webView).getWebViewClient().shouldInterceptRequest(webView, get(url)));
        assertArrayEquals(new String[] {"v=3"}, older.getParentFile().list());

        File served = new File(serverFiles.getRoot(), "static/missing.js");
        served.getParentFile().mkdirs();
        Files.writeString(served.toPath(), "found");
        // Once the server has the file, the same URL is served.
        assertEquals("found", intercept(url));
    }

    @Test
    public void thePagesLogoutShowsTheLoginButtonAboveThePage() {
        ActivityMainBinding binding = activity.getBinding();
        TestApp.tap(binding.overlayButton);
        TestApp.idle();
        JsBridge bridge = (JsBridge) shadowOf(webView).getJavascriptInterface("ExternalInterface");
        bridge.call("logout", "");
        TestApp.idle();
        assertTrue(binding.loginButton.isShown());
        assertTrue(binding.overlayLayout.isShown());
        // loginLayout sits after overlayLayout among contentLayout's children, so it draws above
        // the page.
        assertTrue(binding.contentLayout.indexOfChild(binding.loginLayout)
                > binding.contentLayout.indexOfChild(binding.overlayLayout));
    }

    /**
     * Reads the whole intercepted response as UTF-8; a null response fails here.
     */
    private String intercept(String url) throws Exception {
        WebResourceResponse response = shadowOf(webView).getWebViewClient().shouldInterceptRequest(webView, get(url));
        return new String(response.getData().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static WebResourceRequest get(String url) {
        return get(url, false);
    }

    /**
     * A minimal GET request with no headers, no redirect and no gesture. mainFrame sets
     * isForMainFrame, which decides whether an error blanks the page.
     */
    private static WebResourceRequest get(String url, boolean mainFrame) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return mainFrame; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }
}
