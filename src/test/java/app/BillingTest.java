package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import app.web.JsBridge;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.magnetjoy.partytown.MainActivity;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    private MainActivity activity;
    private WebView webView;
    private JsBridge page;

    @Before
    public void setUp() throws Exception {
        TestApp.startServer(new File("stubs/gameserver/www"));
        activity = TestApp.launch();
        webView = activity.getBinding().webView;
        page = (JsBridge) shadowOf(webView).getJavascriptInterface("ExternalInterface");
    }

    @After
    public void tearDown() {
        TestApp.stop();
    }

    @Test
    public void aBuyEndsUnpaidWithEndBuyOnThePage() {
        // buy answers at once with an empty string. uid goes in as the account id and the order id
        // as the profile id, and after idling the flow ends unpaid with window['endBuy'] on the
        // page.
        assertEquals("", page.call("buy", "gems|u1|o1"));
        assertTrue(TestApp.logs("FirebaseAnalytics").contains("logEvent newPurchase orderId=o1 skuId=gems uid=u1"));
        assertEquals(1, launches());
        assertTrue(TestApp.logs("BillingStandIn").contains("launchBillingFlow sku=gems accountId=u1 profileId=o1"));
        TestApp.idle();
        assertTrue(shadowOf(webView).getLastEvaluatedJavascript().contains("window['endBuy']"));
        assertEquals(false, activity.getBillingManager().getBuyInProgress());
    }

    @Test
    public void aPaidPurchaseIsVerifiedConsumedAndReported() throws Exception {
        BillingClient client = activity.getBillingManager().getBillingClient();
        ((b.b.a.a.c) client).deliverPurchase(new Purchase("{\"productId\":\"gems\",\"purchaseToken\":\"tok1\","
                + "\"packageName\":\"p\",\"purchaseState\":1,\"obfuscatedAccountId\":\"u1\",\"obfuscatedProfileId\":\"o1\"}", ""));
        // waitFor keeps polling until the page receives afterPurchase with the purchase's account
        // id. The last form posted to the server carries the purchase token, which is then
        // consumed.
        TestApp.waitFor(() -> shadowOf(webView).getLastEvaluatedJavascript().contains("window['afterPurchase'](\"u1\")"));
        assertEquals("tok1", TestApp.server.forms.get(TestApp.server.forms.size() - 1).get("purchaseToken"));
        assertTrue(TestApp.logs("BillingStandIn").contains("consume tok1"));
        assertTrue(client.queryPurchases(BillingClient.SkuType.INAPP).getPurchasesList().isEmpty());
    }

    @Test
    public void aMalformedBuyStartsNothing() {
        // The parameter has only two fields instead of three, so no flow starts and no purchase
        // event is logged.
        assertEquals("", page.call("buy", "gems|u1"));
        assertEquals(0, launches());
        assertTrue(TestApp.logs("FirebaseAnalytics").stream().noneMatch(m -> m.startsWith("logEvent newPurchase")));
    }

    @Test
    public void aSecondBuyWhileOneIsInProgressStartsNoFlow() {
        // No idle runs between the two calls, so the first buy is still in progress when the
        // second arrives.
        page.call("buy", "gems|u1|o1");
        page.call("buy", "gems|u1|o2");
        assertEquals(1, launches());
    }

    private static long launches() {
        return TestApp.logs("BillingStandIn").stream().filter(m -> m.startsWith("launchBillingFlow")).count();
    }
}
