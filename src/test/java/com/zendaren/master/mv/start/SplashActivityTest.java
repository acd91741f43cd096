/*
 * Robolectric tests for SplashActivity that run on the main looper's virtual clock. Each test
 * builds and sets up the activity, moves the clock forward with idle, then checks the latest
 * dialog, the permission request and the next started activity. Which of
 * ConsentManager.PERMISSIONS the shadow application grants decides whether the bottom sheet asks
 * for them or home opens after the delay.
 */
package com.zendaren.master.mv.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import com.zendaren.master.mv.R;
import com.zendaren.master.mv.activity.Activity_Master_Main;
import com.zendaren.master.mv.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.core.BottomSheetDialog;
import app.core.ConsentManager;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Moves the main looper's virtual clock forward by ms and runs every task posted within that
     * span, so delays pass without real waiting.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Passes only if the next started intent names the home activity and the splash is finishing.
     */
    private static void assertOpensHome(SplashActivity splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Activity_Master_Main.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void withoutPermissionsTheSheetAsksAndAllowGoesHome() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // 7000 ms lies past the launch point that withPermissionsHomeOpensAfterTheDelay brackets,
        // so the sheet stands in for the home launch here.
        idle(7000);

        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof BottomSheetDialog);
        assertTrue(sheet.isShowing());
        assertNull(shadowOf(splash).getNextStartedActivity());

        sheet.findViewById(R.id.allow).performClick();
        assertFalse(sheet.isShowing());
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        // Allow hands the three permissions to the system request instead of starting the next
        // activity itself.
        assertEquals(3, request.requestedPermissions.length);

        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(ConsentManager.PERMISSIONS);
        // Grants are set on the shadow application before the callback, whose results are three
        // zeros, one per requested permission.
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0, 0, 0});
        idle(2000);
        assertOpensHome(splash);
    }

    @Test
    public void withPermissionsHomeOpensAfterTheDelay() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ConsentManager.PERMISSIONS);
        long start = SystemClock.uptimeMillis();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Subtracting the time setup used leaves the clock at start + 6900; the extra 200 ms
        // brings it to start + 7100, so home must open between those two points.
        idle(start + 6900 - SystemClock.uptimeMillis());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertNull(ShadowDialog.getLatestDialog());
        idle(200);
        assertOpensHome(splash);
    }

    @Test
    public void denyClosesTheSheetAndStays() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle(7000);
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.deny).performClick();
        idle(3000);
        assertFalse(sheet.isShowing());
        // Deny leaves no permission request and no started activity, even with 3000 more ms idled.
        assertNull(shadowOf(splash).getLastRequestedPermission());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void withSomePermissionsTheSheetStillAsks() {
        // Only the camera is granted, so a partly granted set still brings up the sheet.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        Robolectric.buildActivity(SplashActivity.class).setup();
        idle(7000);
        assertTrue(ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aSplashLeftBeforeTheDelayOpensNothing() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ConsentManager.PERMISSIONS);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Backing out before the delay means nothing is started even after 7000 ms.
        splash.onBackPressed();
        idle(7000);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
