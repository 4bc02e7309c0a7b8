/*
 * Robolectric tests for SplashActivity: its screen setup, the remote config fetch, the links it
 * opens, the rating dialog, its timed hand-off to MainActivity, MainActivity's use of the saved
 * url, and Md5Class. The system property appconfig.base points the config request at a local file
 * or folder. The config answer arrives from a background task, so tests poll with awaitConfig.
 */
package pro.seldafen.xshirtspro;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.support.v7.app.*;
import android.view.*;
import android.webkit.WebView;

import butterknife.*;

import com.appizona.yehiahd.fastsave.FastSave;

import java.nio.file.*;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * Fails unless the launcher intent resolves to SplashActivity. It then uses setup to run the
     * activity through its lifecycle up to the visible state.
     */
    private static SplashActivity start() {
        Intent launch = getApplication().getPackageManager().getLaunchIntentForPackage("pro.seldafen.xshirtspro");
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
    }

    /** Starts until the rating dialog shows. */
    private static SplashActivity startWithRating() {
        SplashActivity a = null;
        // The dialog does not show on every start, so up to 40 activities are launched. The last
        // one started is returned.
        for (int i = 0; i < 40 && ShadowDialog.getLatestDialog() == null; i++) a = start();
        return a;
    }

    private static void pressPositive() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    /** Runs the main looper until the config's answer has set ads, or five seconds pass. */
    private static void awaitConfig(SplashActivity a) throws InterruptedException {
        // Sleeping lets the background task finish, and idling the main looper then runs its
        // posted result. If ads never turns true, the loop ends after 100 rounds.
        for (int i = 0; i < 100 && !a.ads; i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
    }

    private static Intent opened() {
        // Idling first runs any startActivity calls waiting on the main looper. The result is null
        // when nothing was started.
        shadowOf(getMainLooper()).idle();
        return shadowOf(getApplication()).getNextStartedActivity();
    }

    @Test
    public void splash() throws Exception {
        SplashActivity a = start();
        assertEquals("", a.getSupportActionBar().getTitle());
        assertEquals(0, a.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
        assertEquals(View.GONE, a.loader.getVisibility());
        assertEquals(24, ((ViewGroup.MarginLayoutParams) a.findViewById(R.id.view_need_offset).getLayoutParams()).topMargin);
        assertNotNull(a.getPackageManager().getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0));
        // Unbinding nulls the bound views, and a second unbind must throw.
        Unbinder unbinder = ButterKnife.bind(a);
        unbinder.unbind();
        assertNull(a.go_btn);
        assertThrows(IllegalStateException.class, unbinder::unbind);
        // the README's start command shows the config's answer
        awaitConfig(a);
    }

    @Test
    public void config_isSavedAndOpensTheLinks() throws Exception {
        // The config URL's path is appended to this base, so the answer is read from a file under
        // stubs/appconfig.
        System.setProperty("appconfig.base", "file:stubs/appconfig");
        SplashActivity a = startWithRating();
        awaitConfig(a);
        assertEquals("https://shop.example/", FastSave.getInstance().getString("url", null));
        // The ads flag is read straight from the SharedPreferences named FastSave.
        assertTrue(a.getSharedPreferences("FastSave", Context.MODE_PRIVATE).getBoolean("ads", false));
        a.app_btn.performClick();
        Intent play = opened();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals("market://details?id=pro.seldafen.xshirtspro", play.getDataString());
        pressPositive();
        assertEquals("market://details?id=com.example.app1", opened().getDataString());
    }

    @Test
    public void config_missingKeyStopsTheReading() throws Exception {
        // The file has play, app1 and ads but no url key. org.json accepts the single quotes.
        Files.write(Paths.get("target/x.php"), "{'play': 'p:', 'app1': 'a:', 'ads': true}".getBytes());
        System.setProperty("appconfig.base", "file:target");
        SplashActivity a = start();
        awaitConfig(a);
        assertFalse(a.getSharedPreferences("FastSave", Context.MODE_PRIVATE).contains("ads"));
    }

    @Test
    public void failedConfig_linksDoNothing() throws Exception {
        // No file named none exists, so the request ends in onError.
        System.setProperty("appconfig.base", "file:none");
        SplashActivity a = startWithRating();
        a.app_btn.performClick();
        pressPositive();
        assertNull(opened());
    }

    @Test
    public void go_opensMainAfterTwoSeconds() {
        SplashActivity a = start();
        a.go_btn.performClick();
        assertEquals(View.VISIBLE, a.loader.getVisibility());
        // At 1999 ms nothing has started. The next millisecond reaches 2000 and starts
        // MainActivity.
        shadowOf(getMainLooper()).idleFor(1999, TimeUnit.MILLISECONDS);
        assertNull(opened());
        shadowOf(getMainLooper()).idleFor(1, TimeUnit.MILLISECONDS);
        assertEquals(MainActivity.class.getName(), opened().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void main_loadsTheSavedShop() {
        // The url is saved before launch because MainActivity reads it only in onCreate.
        FastSave.getInstance().saveString("url", "s:");
        WebView web = Robolectric.setupActivity(MainActivity.class).findViewById(R.id.web);
        assertEquals("s:", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void home_finishes() {
        SplashActivity a = start();
        a.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(a.isFinishing());
    }

    @Test
    public void md5_keepsLeadingZero() {
        // The digest of "a" begins with a 0 hex digit, so output that drops leading zeros would
        // have 31 characters and fail.
        assertEquals("0cc175b9c0f1b6a831c399e269772661", new Md5Class().md5("a"));
    }
}
