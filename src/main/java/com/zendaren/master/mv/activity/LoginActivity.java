/*
 * Registers a Facebook login callback, starts a public_profile login from the button, and forwards
 * activity results to the CallbackManager so the SDK can deliver the outcome. On success it writes
 * the user's id, name, 200 by 200 picture link, account type, access token and a logged flag into
 * SessionPrefs, then reopens home with the activities above it cleared.
 */
package com.zendaren.master.mv.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.Profile;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.zendaren.master.mv.R;

import java.util.Collections;

import app.core.BaseActivity;
import app.core.SessionPrefs;

/**
 * Signs the user in with Facebook and keeps the account in the session (the keys LogoutActivity
 * removes), then returns to home, which shows the name and picture. A cancelled or failed
 * sign-in leaves the user logged out on this screen.
 */
public class LoginActivity extends BaseActivity {
    /**
     * Created in onCreate before any login can start, because onActivityResult hands results to
     * it.
     */
    public CallbackManager callbackManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                Profile profile = Profile.getCurrentProfile();
                // Asks for a 200 by 200 picture link; the stored value is its text form.
                Uri picture = profile.getProfilePictureUri(200, 200);
                SessionPrefs session = new SessionPrefs(getApplicationContext());
                session.setValue("ID_USER", profile.getId());
                session.setValue("NAME_USER", profile.getName());
                // A missing picture link is stored as an empty string rather than skipped, so the
                // key always holds text after a login.
                session.setValue("IMAGE_USER", picture == null ? "" : picture.toString());
                session.setValue("TYPE_USER", "facebook");
                session.setValue("TOKEN_USER", result.getAccessToken().getToken());
                // LOGGED is stored as the text TRUE, not as a boolean.
                session.setValue("LOGGED", "TRUE");
                Toast.makeText(LoginActivity.this, "Login successfully", Toast.LENGTH_SHORT).show();
                // Home is built again so it reads the new session.
                startActivity(new Intent(LoginActivity.this, Activity_Master_Main.class)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                // Finished so that Back from home does not return to the login screen.
                finish();
            }

            @Override
            public void onCancel() {
                // Cancel and error both keep this screen open and write nothing to the session.
                Toast.makeText(LoginActivity.this, "Login cancelled", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(FacebookException error) {
                Toast.makeText(LoginActivity.this, "Login failed", Toast.LENGTH_SHORT).show();
            }
        });
        findViewById(R.id.login_facebook).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the public profile is requested; the outcome arrives through
                // onActivityResult.
                LoginManager.getInstance().logInWithReadPermissions(LoginActivity.this, Collections.singletonList("public_profile"));
            }
        });
        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without signing in and leaves the session unchanged.
                finish();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this hand-off the SDK never gets the login result, and none of the callbacks
        // above run.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }
}
