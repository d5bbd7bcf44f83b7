/*
 * Robolectric tests that drive AdsManager the way the page does, through the JsBridge registered
 * as ExternalInterface. They check its cached ad fields, the ad container and the lines logged
 * under AdsStandIn. Each test launches a fresh MainActivity through TestApp and stops it
 * afterwards. TestApp.idle runs the posted main-thread work before results are read.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.ads.AdsManager;
import app.web.JsBridge;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.magnetjoy.partytown.MainActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private MainActivity activity;
    private AdsManager ads;
    private JsBridge page;

    @Before
    public void setUp() {
        activity = TestApp.launch();
        ads = activity.getAdManager();
        page = (JsBridge) shadowOf(activity.getBinding().webView).getJavascriptInterface("ExternalInterface");
    }

    @After
    public void tearDown() {
        TestApp.stop();
    }

    /**
     * An empty parameter preloads a replacement after showing, so the cached interstitial becomes
     * a new instance while the rewarded ad is untouched. With "false" nothing is reloaded, so the
     * field is left null.
     */
    @Test
    public void showInterstitialShowsTheInterstitialAndPreloadsTheNext() {
        InterstitialAd shown = ads.interstitialAd;
        RewardedAd rewarded = ads.rewardedAd;
        assertNotNull(shown);
        page.call("showInterstitialAd", "");
        TestApp.idle();
        assertEquals(1, count("interstitial show"));
        assertEquals(0, count("rewarded show"));
        assertNotNull(ads.interstitialAd);
        assertNotSame(shown, ads.interstitialAd);
        assertSame(rewarded, ads.rewardedAd);

        page.call("showInterstitialAd", "false");
        TestApp.idle();
        assertNull(ads.interstitialAd);
    }

    /**
     * hasRewardedAd answers "true" or "false" from the cached rewarded ad. A show with "false"
     * uses that ad up without replacing it.
     */
    @Test
    public void hasRewardedAdAnswersFromTheCache() {
        assertEquals("true", page.call("hasRewardedAd", ""));
        page.call("showRewardedAd", "false");
        TestApp.idle();
        assertEquals(1, count("rewarded show"));
        assertEquals("false", page.call("hasRewardedAd", ""));
    }

    /**
     * Both caches are emptied first, so each preloadAndShow call must load before it shows. The
     * last interstitial show line comes after the last load line, and with "false" neither field
     * is refilled afterwards.
     */
    @Test
    public void preloadAndShowLoadsFirstWhenNothingIsCached() {
        page.call("showInterstitialAd", "false");
        page.call("showRewardedAd", "false");
        TestApp.idle();
        page.call("preloadAndShowInterstitialAd", "false");
        page.call("preloadAndShowRewardedAd", "false");
        TestApp.idle();
        List<String> logs = TestApp.logs("AdsStandIn");
        assertEquals(2, count("interstitial show"));
        assertEquals(2, count("rewarded show"));
        assertTrue(logs.lastIndexOf("interstitial show test-interstitial") > last(logs, "interstitial load"));
        assertNull(ads.interstitialAd);
        assertNull(ads.rewardedAd);
    }

    /**
     * Two showBannerAd calls add the banner view only once, and hideBannerAd removes it again.
     */
    @Test
    public void theBannerIsAddedOnceAndRemovedOnHide() {
        page.call("showBannerAd", "");
        page.call("showBannerAd", "");
        assertEquals(1, activity.getBinding().adContainer.getChildCount());
        assertSame(ads.adView, activity.getBinding().adContainer.getChildAt(0));
        page.call("hideBannerAd", "");
        assertEquals(0, activity.getBinding().adContainer.getChildCount());
    }

    /**
     * At 440dpi a dp is 2.75 px, so a 393dp screen is not a whole number of pixels. The banner
     * load is expected to request 392x50, one dp under the configured width.
     */
    @Test
    @Config(qualifiers = "w393dp-440dpi")
    public void theBannerIsNoWiderThanAScreenOfFractionalDpWidth() {
        assertTrue(TestApp.logs("AdsStandIn").stream()
                .anyMatch(m -> m.startsWith("banner load") && m.contains(" size=392x50 ")));
    }

    /**
     * The page of a second activity must place its banner in that activity's own container,
     * leaving the finished activity's container empty.
     */
    @Test
    public void aRelaunchedAppAnswersThePageFromItsNewScreen() {
        activity.finish();
        TestApp.idle();
        MainActivity second = TestApp.launch();
        JsBridge secondPage = (JsBridge) shadowOf(second.getBinding().webView).getJavascriptInterface("ExternalInterface");
        secondPage.call("showBannerAd", "");
        TestApp.idle();
        assertEquals(1, second.getBinding().adContainer.getChildCount());
        assertEquals(0, activity.getBinding().adContainer.getChildCount());
    }

    private static long count(String prefix) {
        return TestApp.logs("AdsStandIn").stream().filter(m -> m.startsWith(prefix)).count();
    }

    /**
     * Index of the last log line starting with prefix, or -1 when none does.
     */
    private static int last(List<String> logs, String prefix) {
        for (int i = logs.size() - 1; i >= 0; i--) if (logs.get(i).startsWith(prefix)) return i;
        return -1;
    }
}
