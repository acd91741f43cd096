// Stand-in for the Facebook SDK's com.facebook.login.LoginManager (not served): signs in with the account written in
// stubs/signin.properties (or the file named by the system property "signin.settings"); result=cancel cancels.
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.Profile;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Collection;
import java.util.Properties;

public class LoginManager {
    private static final LoginManager instance = new LoginManager();
    private FacebookCallback<LoginResult> callback;

    public static LoginManager getInstance() {
        return instance;
    }

    /**
     * The callback manager is ignored and one callback is kept and called directly, whereas the
     * SDK delivers the result through CallbackManager.onActivityResult.
     */
    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    /** Answers on the main thread, as the SDK does once its sign-in screen closes. */
    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        // The activity and permissions are ignored, where the SDK opens its sign-in screen with
        // them; an unreadable settings file becomes an error result, not an exception.
        final FacebookCallback<LoginResult> cb = callback;
        final Properties account = new Properties();
        String file = System.getProperty("signin.settings", "stubs/signin.properties");
        try (InputStream in = new FileInputStream(file)) {
            account.load(in);
        } catch (Exception e) {
            account.setProperty("result", "error");
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                String result = account.getProperty("result", "ok");
                if (result.equals("cancel")) {
                    cb.onCancel();
                } else if (!result.equals("ok")) {
                    cb.onError(new FacebookException("sign-in failed: " + result));
                } else {
                    String id = account.getProperty("id", "");
                    Profile.setCurrentProfile(new Profile(id, account.getProperty("name", ""), account.getProperty("picture", "")));
                    cb.onSuccess(new LoginResult(new AccessToken(account.getProperty("token", ""))));
                }
            }
        });
    }
}
