/*
 * Robolectric tests of the Facebook-backed page calls after TestApp.signIn, with the stub game
 * server serving the page. getUFPermission and sharePhotoBase64 go through callFromThePage. The
 * test polls until that thread ends, then checks the page's evaluated JavaScript and the
 * FacebookStandIn log.
 */
package app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import app.web.JsBridge;

import com.facebook.AccessToken;

import java.io.File;
import java.util.Date;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FacebookTest {
    private WebView webView;
    private JsBridge page;

    @Before
    public void setUp() throws Exception {
        TestApp.startServer(new File("stubs/gameserver/www"));
        webView = TestApp.signIn().getBinding().webView;
        page = (JsBridge) shadowOf(webView).getJavascriptInterface("ExternalInterface");
    }

    @After
    public void tearDown() {
        TestApp.stop();
    }

    @Test
    public void getUfPermissionAsksForTheMissingPermissionThenAsksThePageForFriends() throws Exception {
        long later = System.currentTimeMillis() + 60_000;
        // A token valid for one minute that holds only public_profile, so user_friends is missing.
        // Once it is granted, the page is asked to run getAllFriends(0).
        AccessToken.setCurrentAccessToken(new AccessToken("t", Set.of("public_profile"), new Date(later), new Date(later)));
        Thread bridgeThread = callFromThePage("getUFPermission", "");
        TestApp.waitFor(() -> !bridgeThread.isAlive());
        TestApp.waitFor(() -> shadowOf(webView).getLastEvaluatedJavascript().contains("(\"getAllFriends(0)\")"));
        assertTrue(AccessToken.getCurrentAccessToken().getPermissions().contains("user_friends"));
    }

    @Test
    public void appRequestDeliversItsResultToTheNamedFunction() {
        // callback names the page function that receives the result. The filters value app_users
        // reaches the dialog as APP_USERS.
        page.call("appRequest", "{\"message\":\"m\",\"title\":\"t\",\"filters\":\"app_users\",\"callback\":\"gotGift\"}");
        TestApp.idle();
        String js = shadowOf(webView).getLastEvaluatedJavascript();
        // The result arrives as a JSON string inside the JavaScript call, hence the escaped
        // quotes. It carries an id and an empty receivers list.
        assertTrue(js, js.contains("window['gotGift'](\"{\\\"id\\\":\\\""));
        assertTrue(js, js.contains("\\\"receivers\\\":[]"));
        assertTrue(TestApp.logs("FacebookStandIn").stream().anyMatch(m -> m.contains("title t message m data null filters APP_USERS")));
    }

    @Test
    public void sharePhotoBase64SharesTheDecodedImage() throws Exception {
        String png = "iVBORw0KGgoAAAANSUhEUgAAAAMAAAACCAIAAAASFvFNAAAAEElEQVR42mM4IScHQQxwFgBBAAYZ1ETuGQAAAABJRU5ErkJggg==";
        Thread bridgeThread = callFromThePage("sharePhotoBase64", png);
        TestApp.waitFor(() -> !bridgeThread.isAlive());
        assertTrue(TestApp.logs("FacebookStandIn").contains("sharePhoto 3x2 WebGame"));
    }

    /** The page's calls arrive on the web view's own thread, which may wait for the main thread. */
    private Thread callFromThePage(String name, String param) {
        // The thread is started but not joined; callers poll isAlive instead.
        Thread thread = new Thread(() -> page.call(name, param));
        thread.start();
        return thread;
    }
}
