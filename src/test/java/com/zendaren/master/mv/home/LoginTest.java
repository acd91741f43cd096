/*
 * Checks the sign-in screen's two outcomes: success stores the session and returns home, while
 * cancel leaves the user logged out and shows a message. signIn writes the sign-in outcome as
 * properties text to a temporary file and points the signin.settings system property at it before
 * building the activity, so the screen reads that outcome when its button is tapped. tearDown
 * clears the property so it does not reach other tests.
 */
package com.zendaren.master.mv.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.zendaren.master.mv.R;
import com.zendaren.master.mv.activity.Activity_Master_Main;
import com.zendaren.master.mv.activity.LoginActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import app.core.SessionPrefs;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void tearDown() {
        System.clearProperty("signin.settings");
    }

    private LoginActivity signIn(String account) throws Exception {
        // newFile fails if the file already exists, so each test may call signIn only once.
        File settings = tmp.newFile("signin.properties");
        Files.write(settings.toPath(), account.getBytes("UTF-8"));
        System.setProperty("signin.settings", settings.getPath());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.login_facebook).performClick();
        // Runs what the tap posted to the main thread, so its results are visible to the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();
        return login;
    }

    @Test
    public void signInSavesTheSessionAndReturnsHome() throws Exception {
        LoginActivity login = signIn("result=ok\nid=77\nname=Ravi K\npicture=http://127.0.0.1/ravi.png\ntoken=t-1\n");
        SessionPrefs session = new SessionPrefs(login);
        assertEquals("TRUE", session.getValue("LOGGED"));
        assertEquals("77", session.getValue("ID_USER"));
        assertEquals("Ravi K", session.getValue("NAME_USER"));
        assertEquals("http://127.0.0.1/ravi.png", session.getValue("IMAGE_USER"));
        // The sign-in type is recorded even though the account text carries no type field.
        assertEquals("facebook", session.getValue("TYPE_USER"));
        Intent home = shadowOf(login).getNextStartedActivity();
        assertEquals(Activity_Master_Main.class.getName(), home.getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void aCancelledSignInKeepsTheUserLoggedOut() throws Exception {
        LoginActivity login = signIn("result=cancel\n");
        // An unset session value reads back here as an empty string, not null.
        assertEquals("", new SessionPrefs(login).getValue("LOGGED"));
        assertEquals("Login cancelled", ShadowToast.getTextOfLatestToast());
        // No screen is started, and the login screen stays open.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }
}
