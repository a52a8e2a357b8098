/*
 * Robolectric tests of the guide, details and privacy screens, driven through the static Utils
 * fields rather than the splash. fillUtils resets and refills those fields before every test, and
 * start sets WhichAds just before building a screen, so the value is there from onCreate on. Ad
 * loads and shows answer through the main looper, so click first checks that nothing started and
 * only then idles it.
 */
package com.example.guidefreefire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.guidefreefire.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The guide (MainActivity), its details screen and the privacy screen. */
@RunWith(RobolectricTestRunner.class)
public class GuideScreensTest {

    /**
     * Static fields keep their values between tests, so both test classes call this first; it
     * returns every Utils field to its Java default.
     */
    static void resetUtils() {
        Utils.isDataFulled = false;
        Utils.Banner_ADMOB = Utils.Interstitial_ADMOB = Utils.Native_ADMOB = null;
        Utils.Banner_FB = Utils.Interstitial_FB = Utils.Native_FB = null;
        Utils.WhichAds = 0;
    }

    /**
     * Both interstitial ids are non-empty, so AdNetwork.load takes its loaded path; Banner_FB
     * stays null, and only the AdMob banner's id is checked.
     */
    @Before
    public void fillUtils() {
        resetUtils();
        Utils.Banner_ADMOB = "admob-banner";
        Utils.Interstitial_ADMOB = Utils.Interstitial_FB = "interstitial";
        Utils.Native_ADMOB = "admob-native";
        Utils.Native_FB = "fb-native";
    }

    /**
     * The tests use 0 for AdMob, 1 for Audience Network and 2 for no ads.
     */
    private static <T extends Activity> T start(Class<T> screen, int whichAds) {
        Utils.WhichAds = whichAds;
        return Robolectric.buildActivity(screen).setup().get();
    }

    /**
     * Returns the activity started once the posted ad callbacks have run, or null; the first
     * assertion requires that the click alone starts nothing.
     */
    private static Intent click(MainActivity main, int buttonId) {
        main.findViewById(buttonId).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * The -1 default makes a missing extra fail; getLatestDialog is null if no dialog was ever
     * shown, so one must have been shown and closed.
     */
    private static void assertDetails(int index, Intent intent) {
        assertEquals(DetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(index, intent.getIntExtra(MainActivity.EXTRA_DATA, -1));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Details for index 0 must start exactly 3000 ms after the click: not at 2999 ms, but one
     * millisecond later.
     */
    @Test
    public void buttonOneOpensDetailsAfterThreeSeconds() {
        MainActivity main = start(MainActivity.class, 0);
        main.findViewById(R.id.button_item1).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2999));
        assertNull(shadowOf(main).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertDetails(0, shadowOf(main).getNextStartedActivity());
    }

    /**
     * Button two under AdMob and button four under Audience Network, giving indices 1 and 3.
     */
    @Test
    public void interstitialsOfEitherNetworkOpenDetails() {
        assertDetails(1, click(start(MainActivity.class, 0), R.id.button_item2));
        assertDetails(3, click(start(MainActivity.class, 1), R.id.button_item4));
    }

    /**
     * Empty ids send AdNetwork.load down its failed path, yet a failed interstitial of either
     * network must still open index 4.
     */
    @Test
    public void emptyInterstitialIdStillOpensDetails() {
        Utils.Interstitial_ADMOB = Utils.Interstitial_FB = "";
        assertDetails(4, click(start(MainActivity.class, 0), R.id.button_item5));
        assertDetails(4, click(start(MainActivity.class, 1), R.id.button_item5));
    }

    /**
     * With WhichAds 2, button five starts nothing even after idling, and the banner container gets
     * no view.
     */
    @Test
    public void otherWhichAdsShowsNoAdsAndButtonFiveOpensNothing() {
        MainActivity main = start(MainActivity.class, 2);
        assertNull(click(main, R.id.button_item5));
        assertEquals(0, ((ViewGroup) main.findViewById(R.id.banner_layout)).getChildCount());
    }

    @Test
    public void detailsShowsTheTextOfItsIndex() {
        Intent intent = new Intent().putExtra(MainActivity.EXTRA_DATA, 2);
        DetailsActivity details = Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
        assertEquals(details.getResources().getStringArray(R.array.items)[2],
                ((TextView) details.findViewById(R.id.text_details)).getText().toString());
    }

    @Test
    public void upArrowFinishesGuideAndPrivacy() {
        for (Activity screen : new Activity[] {start(MainActivity.class, 0), start(PrivacyActivity.class, 0)}) {
            screen.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
            assertTrue(screen.isFinishing());
        }
    }

    /**
     * AdNetwork.headline puts the ad unit id in the text, so "admob-native" shows the native ad
     * loaded with that id; the banner check covers privacy too.
     */
    @Test
    public void admobShowsBannersAndNativeTemplate() {
        MainActivity main = start(MainActivity.class, 0);
        TemplateView template = main.findViewById(R.id.my_template);
        assertEquals(View.VISIBLE, template.getVisibility());
        assertEquals(Color.WHITE, ((ColorDrawable) template.getBackground()).getColor());
        assertTrue(template.getText().toString().contains("admob-native"));
        for (Activity screen : new Activity[] {main, start(PrivacyActivity.class, 0)}) {
            ViewGroup banner = screen.findViewById(R.id.banner_layout);
            assertEquals("admob-banner", ((AdView) banner.getChildAt(0)).getAdUnitId());
        }
    }

    /**
     * The container's first child is the TextView NativeAdView.render returns, whose text carries
     * the placement id.
     */
    @Test
    public void audienceNetworkShowsBannerAndNativeAd() {
        MainActivity main = start(MainActivity.class, 1);
        ViewGroup banner = main.findViewById(R.id.banner_layout);
        assertTrue(banner.getChildAt(0) instanceof com.facebook.ads.AdView);
        ViewGroup nativeAds = main.findViewById(R.id.native_ad_container);
        assertTrue(((TextView) nativeAds.getChildAt(0)).getText().toString().contains("fb-native"));
    }
}
