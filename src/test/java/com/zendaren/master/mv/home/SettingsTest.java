/*
 * Checks the settings screen: cache size display and clearing, the notification switch, the
 * privacy policy link, back, and the contact form that posts a rating and feedback to the test
 * backend. Each test builds a fresh activity through settings. Values such as the cache size and
 * the switch state are read when an activity is created, so tests build a second one to see stored
 * changes. tearDown stops the backend for tests that started it.
 */
package com.zendaren.master.mv.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.zendaren.master.mv.R;
import com.zendaren.master.mv.TestBackend;
import com.zendaren.master.mv.activity.SettingsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import app.core.ApiClient;
import app.core.SessionPrefs;
import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @After
    public void tearDown() {
        TestBackend.stop();
    }

    private static SettingsActivity settings() {
        return Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    private static String text(SettingsActivity s, int id) {
        return ((TextView) s.findViewById(id)).getText().toString();
    }

    @Test
    public void cacheSizeIsShownAndCleared() throws Exception {
        // Built only to find the cache directory; the file is written before the activity that is
        // checked gets built.
        SettingsActivity probe = settings();
        File cached = new File(probe.getCacheDir(), "thumbs/a.jpg");
        cached.getParentFile().mkdirs();
        // 1536 bytes is 1536 / 1024 = 1.5 kB, the figure the label must show.
        Files.write(cached.toPath(), new byte[1536]);

        SettingsActivity s = settings();
        // This second activity measures the cache at creation, after the file already exists.
        assertEquals("Cache size: 1.5 kB", text(s, R.id.text_view_cache_value));
        assertEquals("5.2.6.11", text(s, R.id.text_view_version));
        s.findViewById(R.id.linear_layout_clea_cache).performClick();
        // Clearing deletes the file itself, and the label then shows 0 Bytes.
        assertFalse(cached.exists());
        assertEquals("Cache size: 0 Bytes", text(s, R.id.text_view_cache_value));
        assertEquals("Cache cleared", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theNotificationSwitchIsSavedAndShownAgain() {
        SettingsActivity s = settings();
        Switch toggle = s.findViewById(R.id.switch_button_notification);
        // Notifications default to on when nothing is stored.
        assertTrue(toggle.isChecked());
        toggle.setChecked(false);
        // The change is saved as the string false as soon as the switch flips, with no save button
        // involved.
        assertEquals("false", new SessionPrefs(s).getValue("notifications"));
        // A freshly built screen reads the stored value back and shows the switch off.
        assertFalse(((Switch) settings().findViewById(R.id.switch_button_notification)).isChecked());
    }

    @Test
    public void privacyPolicyOpensItsPageAndBackCloses() throws Exception {
        BackendServer server = TestBackend.start();
        SettingsActivity s = settings();
        s.findViewById(R.id.linearLayout_policy_privacy).performClick();
        Intent page = shadowOf(s).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // The policy URL is built from the backend's base URL.
        assertEquals(server.url() + "privacy_policy.html", page.getDataString());

        s.findViewById(R.id.imgBack).performClick();
        assertTrue(s.isFinishing());
    }

    @Test
    public void contactUsPostsTheRatingAndFeedback() throws Exception {
        BackendServer server = TestBackend.start();
        SettingsActivity s = settings();
        s.findViewById(R.id.linearLayout_contact_us).performClick();
        Dialog rating = ShadowDialog.getLatestDialog();
        // Choosing good on the rating dialog opens the feedback form as the newest dialog.
        rating.findViewById(R.id.good).performClick();
        Dialog form = ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.email)).setText("a@example.com");
        ((EditText) form.findViewById(R.id.description)).setText("Nice app");
        form.findViewById(R.id.send).performClick();
        // Send closes the form before the post is confirmed, so the request is awaited separately.
        assertFalse(form.isShowing());

        TestBackend.await(() -> server.requests.stream().anyMatch(r -> r.startsWith("POST /api/feedback")));
        String post = server.requests.stream().filter(r -> r.startsWith("POST /api/feedback")).findFirst().get();
        // The request text is passed as the message, so a failure shows what was actually posted.
        assertTrue(post, post.contains("email=a@example.com") && post.contains("rating=GOOD") && post.contains("description=Nice app"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing()); // the rate-us prompt follows a good rating
    }
}
