/*
 * Splash screen that starts loading an interstitial ad and an app-open manager, fades the logo and
 * later the glitch text, and logs a Base64 SHA digest of each signing certificate. After seven
 * seconds it takes one of two paths. When ConsentManager reports permissions are needed, it may
 * show a non-cancelable bottom sheet for storage and camera access. Otherwise it moves on to the
 * main screen, directly when there is no network and after the interstitial closes when there is.
 * A later permission result that leaves nothing needed repeats that move-on step after two
 * seconds, and both ways into the main screen finish the splash.
 */
package com.zendaren.master.mv.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.zendaren.master.mv.R;
import com.zendaren.master.mv.adsclass.AppOpenManager;
import com.zendaren.master.mv.views.GlitchTextEffect;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import app.core.AdManagerActivity;
import app.core.AdRequest;
import app.core.BaseActivity;
import app.core.BottomSheetDialog;
import app.core.ConsentManager;
import app.core.DrawableLoader;
import app.core.InterstitialAdLoader;
import app.core.InterstitialLoadCallback;
import app.core.PermissionDeniedListener;
import app.core.PermissionAllowListener;
import app.core.PermissionCloseListener;

public class SplashActivity extends BaseActivity {
    public GlitchTextEffect glitchText;
    public ImageView logoImage;

    public ConsentManager consentManager;


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        logoImage = findViewById(R.id.sp_logo);
        glitchText = findViewById(R.id.texteffect);

        // Preload the interstitial ad
        AdManagerActivity adManager = AdManagerActivity.getInstance();
        // One chained assignment stores the request on the shared ad manager and in the local
        // variable passed to the loader.
        AdRequest adRequest = adManager.adRequest = new AdRequest(new AdRequest.Builder());
        // Loading starts at launch; showAd runs no earlier than seven seconds later.
        InterstitialAdLoader.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, new InterstitialLoadCallback(adManager, this));
        new AppOpenManager(this);

        // The logo animates at once, while the glitch text waits for the two-second handler below.
        slideUp(logoImage);

        try {
            @SuppressLint("PackageManagerGetSignatures") PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            // Each signing certificate gets a fresh digest; "SHA" is SHA-1 in the standard Java
            // providers. Base64 flag 0 (DEFAULT) appends a line break to the logged text.
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.i("keyyyyy", "printHashKey() Hash Key: " + new String(Base64.encode(md.digest(), 0)));
            }
        } catch (NoSuchAlgorithmException e) {
            Log.e("keyyyyy", "printHashKey()", e);
        } catch (Exception e) {
            // Any other failure is also only logged, so the splash flow continues.
            Log.e("keyyyyy", "printHashKey()", e);
        }

        final Handler handler1 = new Handler();
        // Two seconds after creation the glitch text fades in.
        handler1.postDelayed(new Runnable() {
            @Override
            public void run() {
                slideUpTwo(glitchText);
            }
        }, 2000);

        // Created before the seven-second runnable and before any permission callback, both of
        // which read it.
        consentManager = new ConsentManager(SplashActivity.this);

        final Handler handler = new Handler();
        // Seven seconds after creation the screen decides between the permission sheet and moving
        // on.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // A splash the user has already left opens nothing.
                if (isFinishing()) {
                    return;
                }
                if (consentManager.needsPermission()) {

                    // The permission sheet shows when any of the three permissions is missing.
                    if ((DrawableLoader.checkSelfPermission(SplashActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) ||
                            DrawableLoader.checkSelfPermission(SplashActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                            DrawableLoader.checkSelfPermission(SplashActivity.this, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
                        SplashActivity activity = SplashActivity.this;
                        // The sheet cannot be dismissed by Back or an outside tap, so only its
                        // close, deny and allow views act on it, each through a listener that gets
                        // both the activity and the dialog.
                        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity, R.style.MyBottomSheetDialogTheme);
                        bottomSheetDialog.setContentView(R.layout.permisiondialog_neww);
                        bottomSheetDialog.setCancelable(false);
                        // Clears the window background so only the layout's own drawing shows.
                        bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        TextView deny = bottomSheetDialog.findViewById(R.id.deny);
                        TextView allow = bottomSheetDialog.findViewById(R.id.allow);
                        ImageView close = bottomSheetDialog.findViewById(R.id.close);

                        close.setOnClickListener(new PermissionCloseListener(activity, bottomSheetDialog));
                        deny.setOnClickListener(new PermissionDeniedListener(activity, bottomSheetDialog));
                        allow.setOnClickListener(new PermissionAllowListener(activity, bottomSheetDialog));

                        bottomSheetDialog.show();

                    }

                } else {
                    // Without a network the ad step is skipped and the main screen opens directly.
                    if (!AdManagerActivity.getInstance().isNetworkAvailable(getApplicationContext())) {
                        Intent intent = new Intent(SplashActivity.this, Activity_Master_Main.class);
                        startActivity(intent);
                        finish();
                    } else {
                        showAd();
                    }
                }
            }
        }, 7000);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Checked after every permission result, whatever the request code, so granting from the
        // sheet leads on to the main screen.
        if (!consentManager.needsPermission()) {

            final Handler handler = new Handler();
            // Same move-on step as the seven-second runnable, after two seconds and with the same
            // isFinishing guard.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isFinishing()) {
                        return;
                    }
                    if (!AdManagerActivity.getInstance().isNetworkAvailable(getApplicationContext())) {
                        Intent intent = new Intent(SplashActivity.this, Activity_Master_Main.class);
                        startActivity(intent);
                        finish();
                    } else {
                        showAd();
                    }
                }
            }, 2000);
        }
    }

    /**
     * The main screen opens and the splash finishes only from the ad manager's onComplete
     * callback.
     */
    private void showAd() {
        // Show the interstitial ad, then open the main screen
        AdManagerActivity.getInstance().showInterstitial(SplashActivity.this, new AdManagerActivity.AdCallback() {
            @Override
            public void onComplete() {
                Intent intent = new Intent(SplashActivity.this, Activity_Master_Main.class);
                startActivity(intent);
                finish();
            }
        });
    }


    @SuppressLint("WrongConstant")
    public void slideDown(View view) {
        Animation fade_in = AnimationUtils.loadAnimation(this, R.anim.fade_in);


        view.startAnimation(fade_in);
        fade_in.setAnimationListener(new Animation.AnimationListener() {
            @SuppressLint("WrongConstant")
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationStart(Animation animation) {
            }
        });
    }

    @SuppressLint("WrongConstant")
    public void slideUp(View view) {
        view.setVisibility(View.VISIBLE);


        Animation fade_out = AnimationUtils.loadAnimation(this, R.anim.fade_out);


        view.startAnimation(fade_out);
        fade_out.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationEnd(Animation animation) {
                logoImage.setVisibility(View.GONE);
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationStart(Animation animation) {
            }
        });
    }

    @SuppressLint("WrongConstant")
    public void slideUpTwo(View view) {
        view.setVisibility(View.VISIBLE);


        Animation fade_out = AnimationUtils.loadAnimation(this, R.anim.fade_in);


        view.startAnimation(fade_out);
        fade_out.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationEnd(Animation animation) {
                logoImage.setVisibility(View.GONE);
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationStart(Animation animation) {
            }
        });
    }

}
