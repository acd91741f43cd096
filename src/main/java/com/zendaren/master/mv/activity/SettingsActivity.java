/*
 * Shows the settings screen: the app version, the notification preference and the combined size of
 * the internal and external cache directories. Clicks and toggles are handled by listener classes
 * that each receive this activity. onCreate wires them and then fills the cache label once through
 * updateCacheSize, which sums sizes with the recursive getFolderSize. deleteRecursive is a static
 * helper that removes a file or a whole directory tree depth-first.
 */
package com.zendaren.master.mv.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.zendaren.master.mv.R;

import java.io.File;
import java.text.DecimalFormat;

import app.core.BackListener;
import app.core.BaseActivity;
import app.core.ClearCacheListener;
import app.core.ContactDevClickListener;
import app.core.NotificationToggleListener;
import app.core.PrivacyPolicyListener;
import app.core.SessionPrefs;

public class SettingsActivity extends BaseActivity {

    public static final int DEFAULT_FLAG = 0;
    public LinearLayout clearCacheLayout;
    public LinearLayout privacyPolicyLayout;
    public LinearLayout contactUsLayout;
    public TextView cacheSizeText;
    public TextView versionText;

    public ImageView backButton;
    public Switch notificationSwitch;
    public SessionPrefs preferences;
    public String privacyUrl;
    public String contactUrl;
    public String hashUrl;

    /**
     * Adds both cache directories and formats the total with 1024-based units. For example,
     * 1,572,864 bytes gives log10 ratio 6.197 / 3.010 ≈ 2.06, so index 2, "MB", factor 1,048,576,
     * and the label "1.5 MB".
     */
    public final void updateCacheSize() {
        long cacheSize = 0;
        try {
            cacheSize += getFolderSize(getCacheDir());
            // getExternalCacheDir can return null when external storage is unavailable. The
            // exception that follows is swallowed, keeping the internal size already added.
            cacheSize += getFolderSize(getExternalCacheDir());
        } catch (Exception e) {
        }
        String textViewPrefix = getResources().getString(R.string.label_cache);
        String formattedSize;
        formattedSize = "0 Bytes";
        if (cacheSize > 0) {
            String[] sizeUnits = new String[]{"Bytes", "kB", "MB", "GB", "TB"};
            double cacheSizeInUnits;
            // At most one decimal digit, with grouping separators, so 1023 bytes shows as "1,023
            // Bytes".
            DecimalFormat decf = new DecimalFormat("#,##0.#");
            // Truncating log base 1024 picks the unit: below 1024 the index is 0, and from 1024 up
            // to 1,048,575 it is 1.
            int unitIndex = (int) (Math.log10(cacheSize) / Math.log10(1024));
            double factor = Math.pow(1024, unitIndex);
            cacheSizeInUnits = cacheSize / factor;
            String unit = sizeUnits[unitIndex];
            formattedSize = decf.format(cacheSizeInUnits) + " " + unit;
        }
        cacheSizeText.setText(textViewPrefix + formattedSize);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        preferences = new SessionPrefs(this.getApplicationContext());
        backButton = findViewById(R.id.imgBack);
        clearCacheLayout = findViewById(R.id.linear_layout_clea_cache);
        cacheSizeText = findViewById(R.id.text_view_cache_value);
        notificationSwitch = findViewById(R.id.switch_button_notification);
        versionText = findViewById(R.id.text_view_version);
        privacyPolicyLayout = findViewById(R.id.linearLayout_policy_privacy);
        contactUsLayout = findViewById(R.id.linearLayout_contact_us);
        LinearLayout hashContainer = findViewById(R.id.linear_layout_hash);

        // Retrieve notification setting
        String notification = preferences.getValue("notifications");
        // If notification setting is false, update toggle button to off
        if (notification.equals("false")) {
            notificationSwitch.setChecked(false);
        } else {
            notificationSwitch.setChecked(true);
        }

        try {
            // Flag 0 asks for the basic package info only, which is enough for versionName.
            PackageInfo pInfo = this.getPackageManager().getPackageInfo(getPackageName(), 0);
            String version = pInfo.versionName;
            versionText.setText(version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Set listeners for clear cache, notifications, privacy policy, back and contact us
        clearCacheLayout.setOnClickListener(new ClearCacheListener(SettingsActivity.this));
        notificationSwitch.setOnCheckedChangeListener(new NotificationToggleListener(SettingsActivity.this));
        privacyPolicyLayout.setOnClickListener(new PrivacyPolicyListener(SettingsActivity.this));
        backButton.setOnClickListener(new BackListener(SettingsActivity.this));
        contactUsLayout.setOnClickListener(new ContactDevClickListener(SettingsActivity.this));
        // Run once here after the views are bound, because cacheSizeText must exist before it can
        // be set.
        updateCacheSize();
    }

    /**
     * Directories are emptied child by child and then deleted, because File.delete fails on a
     * non-empty directory. The first child that cannot be deleted stops the walk and returns
     * false, leaving the remaining entries in place.
     */
    public static boolean deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory != null && fileOrDirectory.isDirectory()) {
            for (String str : fileOrDirectory.list()) {
                if (!deleteRecursive(new File(fileOrDirectory, str))) {
                    return false;
                }

            }
            return fileOrDirectory.delete();
        } else if (fileOrDirectory == null || !fileOrDirectory.isFile()) {
            return false;
        } else {
            return fileOrDirectory.delete();
        }
    }

    /**
     * Sums the lengths of regular files at any depth; directories add only their contents. A null
     * folder, or a null listing, throws to the caller.
     */
    public long getFolderSize(File folder) {
        long folderSize = 0;
        for (File file : folder.listFiles()) {
            if (file != null && file.isDirectory()) {
                folderSize += getFolderSize(file);
            } else if (file != null && file.isFile()) {
                folderSize += file.length();
            }
        }
        return folderSize;
    }

    @Override
    public void onBackPressed() {
        // Just closes the screen without calling the superclass handler.
        finish();
    }
}
