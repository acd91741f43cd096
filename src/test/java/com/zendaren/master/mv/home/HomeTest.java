/*
 * Exercises the home screen: each tile and button opens its screen, the version check's update
 * dialog, the what's-new strip, the events calendar, the font download, the avatar and the
 * back-to-exit flow. Tests use either the shared test backend or, through serve, a private server
 * holding only the files a test names, so a reply such as the version check can be set per test.
 * Storage is reset before each test, and both kinds of server are stopped after it. Screen changes
 * are read as the next started intent from the activity's shadow, which hands them out in launch
 * order.
 */
package com.zendaren.master.mv.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import com.zendaren.master.mv.TestStorage;
import com.zendaren.master.mv.R;
import com.zendaren.master.mv.TestBackend;
import com.zendaren.master.mv.activity.Activity_Magic_Video_Category;
import com.zendaren.master.mv.activity.Activity_Master_Main;
import com.zendaren.master.mv.activity.Activity_PhotoEditor;
import com.zendaren.master.mv.activity.Activity_PreviewVideo;
import com.zendaren.master.mv.activity.Activity_Save_List_View;
import com.zendaren.master.mv.activity.Activity_Video_Status_Main_Catrgory_List;
import com.zendaren.master.mv.activity.ExitActivity;
import com.zendaren.master.mv.activity.Likely_Activity_Calender_Open;
import com.zendaren.master.mv.activity.Likely_WhatsNewMoreActivity;
import com.zendaren.master.mv.activity.LoginActivity;
import com.zendaren.master.mv.activity.LogoutActivity;
import com.zendaren.master.mv.activity.MoreCollageActivity;
import com.zendaren.master.mv.activity.MoreStoryActivity;
import com.zendaren.master.mv.activity.SettingsActivity;
import com.zendaren.master.mv.activity.TiktokMain;
import com.zendaren.master.mv.model.Base;

import org.junit.After;
import org.junit.Rule;
import org.junit.Before;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Calendar;

import app.core.ApiClient;
import app.core.BaseActivity2;
import app.core.ConsentManager;
import app.core.SessionPrefs;
import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Before
    public void storage() {
        TestStorage.reset();
    }

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * Private server made by serve; it stays null in tests that use TestBackend, which is why
     * tearDown checks it.
     */
    private BackendServer own;

    @After
    public void tearDown() {
        TestBackend.stop();
        if (own != null) own.stop();
    }

    /** A backend serving only the given files (path, content, path, content...). */
    private void serve(String... files) throws Exception {
        // newFolder fails if the folder already exists, so serve can be called at most once per
        // test.
        File data = tmp.newFolder("data");
        // Arguments come in pairs, path then content, e.g. one path and one JSON body write one
        // file; an odd count reads past the end of the array for the last path.
        for (int i = 0; i < files.length; i += 2) {
            File f = new File(data, files[i]);
            // Creates nested folders such as api before the file is written into them.
            f.getParentFile().mkdirs();
            Files.write(f.toPath(), files[i + 1].getBytes("UTF-8"));
        }
        own = BackendServer.start(0, data);
        // The app's API base URL is pointed at this server, so the activity's requests reach only
        // these files.
        ApiClient.baseUrl = own.url();
    }

    private static Activity_Master_Main home() {
        return Robolectric.buildActivity(Activity_Master_Main.class).setup().get();
    }

    /**
     * Pops the next started intent, so repeated calls check successive launches in order; if
     * nothing was launched, next is null and the test fails with a NullPointerException.
     */
    private static void assertOpens(Activity from, Class<?> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
    }

    private static void click(Activity home, int viewId, Class<?> screen) {
        home.findViewById(viewId).performClick();
        assertOpens(home, screen);
    }

    @Test
    public void eachTileOpensItsScreen() throws Exception {
        TestBackend.start();
        Activity_Master_Main home = home();
        // Each click is checked at once, so every tile must start its screen during the click
        // itself.
        click(home, R.id.video_status, Activity_Video_Status_Main_Catrgory_List.class);
        click(home, R.id.magic_video, TiktokMain.class);
        click(home, R.id.photo_editor, Activity_PhotoEditor.class);
        click(home, R.id.makeStory, MoreStoryActivity.class);
        click(home, R.id.makeCollage, MoreCollageActivity.class);
        click(home, R.id.mywork, Activity_Save_List_View.class);
        click(home, R.id.click_recommended, Likely_WhatsNewMoreActivity.class);
        click(home, R.id.settings, SettingsActivity.class);

        home.findViewById(R.id.rate).performClick();
        Intent store = shadowOf(home).getNextStartedActivity();
        // The rate button opens a view intent for the app's store listing rather than an in-app
        // screen.
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.zendaren.master.mv", store.getDataString());
    }

    @Test
    public void aNewerVersionShowsTheUpdateDialogWhoseButtonOpensTheStore() throws Exception {
        serve("api/version.json", "{\"status\":1,\"data\":[{\"package_version_name\":\"6.0.0\","
                + "\"package_version_description\":\"<b>Faster</b>\",\"package_version_size\":\"25\"}]}");
        Activity_Master_Main home = home();
        // The dialog appears only after the version reply arrives, so the test waits for it.
        TestBackend.await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("6.0.0", ((TextView) dialog.findViewById(R.id.versioncode)).getText().toString());
        // The served size of 25 is shown with an MB suffix.
        assertEquals("25 MB", ((TextView) dialog.findViewById(R.id.downloadsize)).getText().toString());

        dialog.findViewById(R.id.update).performClick();
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals("market://details?id=com.zendaren.master.mv", store.getDataString());
        // Pressing update both opens the store and closes the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theAppsOwnVersionShowsNoDialog() throws Exception {
        serve("api/version.json", "{\"status\":1,\"data\":[{\"package_version_name\":\"5.2.6.11\","
                + "\"package_version_description\":\"\",\"package_version_size\":\"24\"}]}");
        home();
        // Waiting for the request proves the check ran; without it, a null dialog could just mean
        // the reply had not arrived yet.
        TestBackend.await(() -> own.requests.contains("GET /api/version.json"));
        // Runs main-thread work queued in the next 500 ms, so a dialog posted after the reply
        // would exist before the null check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void whatsNewFillsTheStripAndATapOpensThePreview() throws Exception {
        TestBackend.start();
        Activity_Master_Main home = home();
        // The strip fills asynchronously, and rows exist only once child views are created.
        TestBackend.await(() -> home.whatsNewList.getChildCount() > 0);
        home.whatsNewList.getChildAt(0).performClick();
        Intent preview = shadowOf(home).getNextStartedActivity();
        assertEquals(Activity_PreviewVideo.class.getName(), preview.getComponent().getClassName());
        assertEquals(home.videoDataList.get(0).getVideo(), preview.getStringExtra("video_send"));
        // The tapped item is also stored in a static field on the shared base activity, checked
        // here against the list's first entry.
        assertEquals(home.videoDataList.get(0), BaseActivity2.selectedDatum);
    }

    @Test
    public void theCalendarListsThisMonthsEventsAndOpensTheirTemplates() throws Exception {
        Calendar now = Calendar.getInstance();
        // The event is dated today so it falls in the current month; Calendar.MONTH counts from 0,
        // hence the plus one, so January reads 0 and is sent as 1.
        serve("api/events.json", "[{\"id\":7,\"event\":\"Team Day\",\"date\":\"today\",\"day\":" + now.get(Calendar.DAY_OF_MONTH)
                + ",\"month\":" + (now.get(Calendar.MONTH) + 1) + ",\"year\":" + now.get(Calendar.YEAR)
                + ",\"jsonurl\":\"http://127.0.0.1/team.json\"}]");
        // Granted before the activity is built so any permission check during its setup passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ConsentManager.PERMISSIONS);
        Activity_Master_Main home = home();
        // Waits until exactly one event has been parsed from the reply.
        TestBackend.await(() -> home.eventList.size() == 1);
        assertEquals("Team Day", home.nameEventText.getText().toString());

        home.findViewById(R.id.calendar).performClick();
        assertTrue(home.calendarDialog.isShowing());
        // A RecyclerView inside a dialog creates rows only after measure and layout, so the test
        // lays it out at 800 by 800 before reading child 0.
        home.calendarEventList.measure(0, 0);
        home.calendarEventList.layout(0, 0, 800, 800);
        home.calendarEventList.getChildAt(0).performClick();
        assertOpens(home, Activity_Magic_Video_Category.class);
        // Tapping an event hands its json URL on through a static field.
        assertEquals("http://127.0.0.1/team.json", Base.cat_Jsonurl);

        // The go-to-calendar link opens the full calendar and closes the dialog.
        home.goCalendarText.performClick();
        assertOpens(home, Likely_Activity_Calender_Open.class);
        assertFalse(home.calendarDialog.isShowing());
    }

    @Test
    public void missingFontsAreDownloadedAndUnpacked() throws Exception {
        TestBackend.start();
        home();
        // The fonts land under the public DCIM folder, which TestStorage resets before each test.
        File fonts = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Master MV/.fonts/font");
        File zip = new File(fonts.getParentFile(), "fonts.zip");
        // Done means the font folder holds at least one file and the zip is gone after unpacking;
        // checking only for files could pass while unpacking was still under way.
        TestBackend.await(() -> fonts.list() != null && fonts.list().length > 0 && !zip.exists());
        assertTrue(fonts.list()[0].endsWith(".ttf"));
    }

    @Test
    public void theAvatarOpensLoginOrTheProfile() throws Exception {
        TestBackend.start();
        // The first home is built logged out, so the avatar opens login.
        click(home(), R.id.login, LoginActivity.class);

        // The login flag and name are set before a second home is built, since the first one
        // already read the logged-out state.
        SessionPrefs session = new SessionPrefs(RuntimeEnvironment.getApplication());
        session.setValue("LOGGED", "TRUE");
        session.setValue("NAME_USER", "Asha");
        Activity_Master_Main home = home();
        assertEquals("Asha", home.proNameText.getText().toString());
        click(home, R.id.login, LogoutActivity.class);
    }

    @Test
    public void backOpensTheExitScreenWhoseYesClosesTheApp() throws Exception {
        TestBackend.start();
        Activity_Master_Main home = home();
        home.onBackPressed();
        // Advances the main looper by 1.1 s, so a start posted with a delay up to that long runs
        // before the intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        Intent exit = shadowOf(home).getNextStartedActivity();
        assertEquals(ExitActivity.class.getName(), exit.getComponent().getClassName());

        // The exit screen is built from the very intent home started, so it receives the same
        // extras.
        ExitActivity exitScreen = Robolectric.buildActivity(ExitActivity.class, exit).setup().get();
        exitScreen.findViewById(R.id.yes).performClick();
        // Yes finishes the exit screen; the check is isFinishing, not that the process ends.
        assertTrue(exitScreen.isFinishing());
    }
}
