/*
 * Robolectric tests of SplashActivity and FirstActivity. The splash's database is the JSON file
 * named by the system property firebase.database: runSplash writes a file with the given "data"
 * node into a temporary folder and points the property at it, and clearDatabase removes the
 * property so other tests read the default file. run idles the main looper once, which performs
 * the first read DatabaseReference posts but not its later one-second re-reads.
 */
package com.example.guidefreefire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

/** The splash, its database and the first screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Utils fields are static, so they are cleared first; assertions then see only what this
     * test's splash wrote.
     */
    @Before
    public void resetUtils() {
        GuideScreensTest.resetUtils();
    }

    @After
    public void clearDatabase() {
        System.clearProperty("firebase.database");
    }

    private static Intent run(Class<? extends Activity> screen, Intent intent) {
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * data goes in raw as the JSON value of "data"; null writes no file, so the read throws
     * IOException and the listener gets onCancelled.
     */
    private Intent runSplash(String data) throws Exception {
        File file = new File(folder.getRoot(), "database.json");
        if (data != null) {
            Files.writeString(file.toPath(), "{\"data\": " + data + "}");
        }
        System.setProperty("firebase.database", file.getPath());
        return run(SplashActivity.class, null);
    }

    /**
     * Finds the launcher through the manifest's launch intent and runs it on the default database
     * file, whose Banner_ADMOB is "test-admob-banner".
     */
    @Test
    public void launcherIntentReachesFirstActivityWithShippedDatabase() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<?> launcher = Class.forName(launch.getComponent().getClassName());
        assertEquals(SplashActivity.class, launcher);
        Intent next = run(launcher.asSubclass(Activity.class), launch);
        assertEquals(FirstActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("test-admob-banner", Utils.Banner_ADMOB);
    }

    /**
     * One comparison of the seven concatenated Utils values checks every field and that each got
     * its own key: "a" to "f", then WhichAds 1.
     */
    @Test
    public void databaseValuesFillUtilsAndOpenFirstActivity() throws Exception {
        Intent next = runSplash("{\"Banner_ADMOB\": \"a\", \"Interstitial_ADMOB\": \"b\", \"Native_ADMOB\": \"c\","
                + " \"Banner_FB\": \"d\", \"Interstitial_FB\": \"e\", \"Native_FB\": \"f\", \"WhichAds\": 1}");
        assertEquals(FirstActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("abcdef1", Utils.Banner_ADMOB + Utils.Interstitial_ADMOB + Utils.Native_ADMOB
                + Utils.Banner_FB + Utils.Interstitial_FB + Utils.Native_FB + Utils.WhichAds);
    }

    /**
     * runSplash already took the first start; after the file changes, the next one-second read
     * sees a different node, and no second FirstActivity may start from it.
     */
    @Test
    public void laterChangeOfTheNodeOpensNoSecondFirstActivity() throws Exception {
        runSplash("{}");
        Files.writeString(folder.getRoot().toPath().resolve("database.json"), "{\"data\": {\"WhichAds\": 1}}");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /**
     * The toast must carry the DatabaseError message built when the file can't be read, which
     * names the file.
     */
    @Test
    public void missingDatabaseToastsTheErrorAndStays() throws Exception {
        assertNull(runSplash(null));
        assertTrue(ShadowToast.getTextOfLatestToast().matches("Can't read the database .*database.json.*"));
    }

    /**
     * 3000000000 parses as a Long that the int WhichAds field can't take, so getValue throws;
     * Utils must stay empty, even Banner_ADMOB, and nothing starts.
     */
    @Test
    public void whichAdsOutOfIntRangeLeavesUtilsAndStays() throws Exception {
        assertNull(runSplash("{\"Banner_ADMOB\": \"a\", \"WhichAds\": 3000000000}"));
        assertNull(Utils.Banner_ADMOB);
    }

    @Test
    public void firstActivityButtonsOpenGuideAndPrivacy() {
        Activity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        first.findViewById(R.id.button_guide).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        first.findViewById(R.id.button_privacy).performClick();
        assertEquals(PrivacyActivity.class.getName(),
                shadowOf(first).getNextStartedActivity().getComponent().getClassName());
    }
}
