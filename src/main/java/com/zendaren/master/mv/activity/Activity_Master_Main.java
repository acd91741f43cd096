/*
 * Builds the home screen. onCreate reads an ad delay from a Firebase node into AdConfig, sets up
 * the login avatar from SessionPrefs, wires the feature tiles to listener classes and prepares a
 * bottom-sheet calendar. It then queues network requests whose listeners receive this activity so
 * they can fill the what's-new list and the calendar events. checkForUpdate fetches version
 * entries and opens an update dialog for each entry that differs from the built-in version.
 * Pressing back goes to ExitActivity, straight away when offline or through an ad dialog when
 * online, and a granted permission reloads the media lists.
 */
package com.zendaren.master.mv.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.firebase.client.DataSnapshot;
import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;
import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.zendaren.master.mv.R;
import com.zendaren.master.mv.model.CalenderEvent;
import com.zendaren.master.mv.model.Datum;
import com.zendaren.master.mv.model.LocalDataMonth;
import com.zendaren.master.mv.model.MyListData;
import com.zendaren.master.mv.model.versionData;
import com.zendaren.master.mv.model.versionModel;
import com.zendaren.master.mv.utils.MyApplication;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import app.core.FontDownloadCallback;
import app.core.NetworkEvent;
import app.core.RequestCallback;
import app.core.PermissionCloseListener;
import app.core.DrawableLoader;
import app.core.PermissionDeniedListener;
import app.core.ApiClient;
import app.core.ImageLoader;
import app.core.BaseActivity;
import app.core.ViewUtils;
import app.core.BottomSheetDialog;
import app.core.WhatsNewAdapter;
import app.core.AdConfig;
import app.core.AppConfig;
import app.core.RateClickListener;
import app.core.AdTimerRunnable;
import app.core.AdManagerActivity;
import app.core.MagicVideoClickListener;
import app.core.CalendarClickListener;
import app.core.PermissionAllowListener;
import app.core.ClickAnimator;
import app.core.MakeCollageClickListener;
import app.core.MakeStoryClickListener;
import app.core.CalendarAdapter;
import app.core.FontDownloadTask;
import app.core.ApiResponse;
import app.core.MyWorkClickListener;
import app.core.CompletionListener;
import app.core.ApiCall;
import app.core.RecommendedClickListener;
import app.core.PhotoEditorClickListener;
import app.core.SettingsClickListener;
import app.core.SessionPrefs;
import app.core.PendingTask;
import app.core.VideoStatusClickListener;
import app.core.CalendarEventListener;
import app.core.NetworkEventListener;

public class Activity_Master_Main extends BaseActivity {

    /**
     * Copied into AdConfig.adTimerValue and passed to CountDownTimer as its total duration, which
     * that class reads as milliseconds.
     */
    public int adTimerSeconds;

    public RelativeLayout dialogDismissLayout;

    public BottomSheetDialog loginDialog;
    /**
     * Static, so it is reachable without an instance. onCreate points it at the calendar view
     * inside calendarDialog, so it holds the view of the most recently created activity.
     */
    public static CompactCalendarView compactCalendar;
    public TextView dateText, dayOfWeekText, goCalendarText, rateText, proNameText, monthNameText, myWorkText, recommendedText, nameEventText;
    /**
     * currentMonth is 1-based because onCreate adds one to Calendar.MONTH, so March is stored as
     * 3.
     */
    public int currentDayOfMonth, currentMonth, currentYear;
    public BottomSheetDialog calendarDialog;
    public ProgressBar calendarProgress, loadProgress;
    public ImageView calendarCloseButton, loginImage, settingsButton;
    public RecyclerView whatsNewList, calendarEventList;
    public LinearLayout photoEditorLayout,
                        calendarLayout, noEventLayout,
                        videoStatusLayout, magicVideoLayout,
                            makeStoryLayout, makeCollageLayout;

    /**
     * Emptied just before the events request is queued, so that request starts from an empty list.
     */
    public ArrayList<CalenderEvent> eventBuffer = new ArrayList<>();
    /**
     * The same list object is handed to calendarAdapter, so its contents are what
     * calendarEventList displays.
     */
    public ArrayList<CalenderEvent> eventList = new ArrayList<>();
    public List<CalenderEvent> monthEvents;
    public CalendarAdapter calendarAdapter;
    /**
     * Handed by reference to whatsNewAdapter, so items put in this list are the ones the
     * what's-new row shows.
     */
    public List<Datum> videoDataList = new ArrayList<>();
    public List<versionData> versionList = new ArrayList<>();
    public WhatsNewAdapter whatsNewAdapter;
    public String userImageUrl, userName;
    public String selectedDate;
    public SessionPrefs session;
    public int unusedLabel;
    public SharedPreferences noLogin;

    public File dcimDir;

    /**
     * Points at DCIM/<app name>/.fonts/font. If this folder is missing, onCreate downloads the
     * font zip.
     */
    public File fontsDir;

    public ViewGroup contentView;

    public Activity_Master_Main() {
        new MyListData(R.drawable.college_grid_2);
        new MyListData(R.drawable.college_grid_3);
        new MyListData(R.drawable.college_grid_4);
        new MyListData(R.drawable.college_grid_5);
        new MyListData(R.drawable.college_grid_6);
        new MyListData(R.drawable.college_grid_7);
        new MyListData(R.drawable.college_grid_8);
        new MyListData(R.drawable.college_grid_9);
        new MyListData(R.drawable.college_grid_10);
        new MyListData(R.drawable.college_grid_11);
        new MyListData(R.drawable.college_grid_12);
        new ArrayList<>();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity);

        Firebase.setAndroidContext(this);
        // The listener fires with the node's current value and again on every later change. Each
        // call therefore rebuilds the ad timer.
        Firebase vvvv = new Firebase("https://your-project-id.firebaseio.com/AdTimer");
        vvvv.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                adTimerSeconds   = (int) (long) (Integer) snapshot.getValue(Integer.class);
                AdConfig.adTimerValue = adTimerSeconds;
                Log.d("time show", String.valueOf(AdConfig.adTimerValue));
                // Each data change replaces AdConfig.countDownTimer with a new, unstarted timer.
                // While it runs, every one-second tick keeps adAllowed false, and onFinish sets it
                // true. For example, a value of 30000 blocks ads for 30 seconds.
                AdConfig.countDownTimer = new CountDownTimer(AdConfig.adTimerValue, 1000) {
                    @Override
                    public void onTick(long l) {
                        AdConfig.adAllowed = false;
                    }

                    @Override
                    public void onFinish() {
                        AdConfig.adAllowed = true;
                    }
                };


            }


            @Override
            public void onCancelled(FirebaseError firebaseError) {
                // If the read is cancelled, a 40000 ms timer is used instead, which blocks ads for
                // 40 seconds once started.
                AdConfig.countDownTimer = new CountDownTimer(40000, 1000) {
                    @Override
                    public void onTick(long l) {
                        AdConfig.adAllowed = false;
                    }

                    @Override
                    public void onFinish() {
                        AdConfig.adAllowed = true;
                    }
                };

            }
        });

        // Ads are allowed from the start, because none of the timers built above is started here.
        AdConfig.adAllowed = true;
        AdManagerActivity.getInstance().loadRewardedAd(this);
        AdManagerActivity.getInstance().loadInterstitialAd(this);

        // checkForUpdate only queues a request. Any exception thrown while setting it up is
        // swallowed so the rest of the screen still loads.
        try { checkForUpdate(); } catch (Exception e) { }

        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new CompletionListener<String>() {
                    @Override
                    public void onComplete(PendingTask<String> task) {
                        if (!task.isSuccessful()) {
                            Log.w("Magic", "Fetching FCM registration token failed", task.getException());
                            return;
                        }
                        String token = task.getResult();
                    }
                });
        loginImage = (RoundedImageView) findViewById(R.id.login);
        proNameText = findViewById(R.id.pro_name);
        getSharedPreferences("nologin", Context.MODE_PRIVATE);
        String nologin1 = getSharedPreferences("nologin", Context.MODE_PRIVATE).getString("No_login", "No");
        noLogin = getSharedPreferences("no_login", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = noLogin.edit();


        session = new SessionPrefs(getApplicationContext());
        // The session flag must equal the string "TRUE" exactly. Then a tap on the avatar opens
        // LogoutActivity and the stored image and name are shown. Any other value makes the tap
        // open LoginActivity.
        if (session.getValue("LOGGED").toString().equals("TRUE")) {
            ClickAnimator.attach(loginImage).setScale(0, 0.89F).setOnClickListener(v -> {
                Intent intent = new Intent(Activity_Master_Main.this, LogoutActivity.class);
                startActivity(intent);
            });
            // An empty stored image URL falls back to the adduser drawable, which is also used as
            // the placeholder and the error image.
            userImageUrl = session.getValue("IMAGE_USER").toString();
            userName = session.getValue("NAME_USER").toString();
            (!userImageUrl.isEmpty() ?
                    ImageLoader.with(this).load(userImageUrl)
                    : ImageLoader.with(this).load(R.drawable.adduser).placeholder(R.drawable.adduser).error(R.drawable.adduser)).into(loginImage);
            if (!userName.isEmpty())
                proNameText.setText(userName.toString());
        } else {
            ClickAnimator.attach(loginImage).setScale(0, 0.89F).setOnClickListener(v -> {
                Intent intent = new Intent(Activity_Master_Main.this, LoginActivity.class);
                startActivity(intent);
            });
        }
        // Only the value 1 loads a native ad into the three ad layouts. Any other value hides the
        // adgone container.
        if (AdConfig.nativeAdStatus.equals(1)) {
            RelativeLayout adGoneLayout = findViewById(R.id.adgone);
            RelativeLayout mainAdTextLayout = findViewById(R.id.adtext_native);
            FrameLayout nativeAdLayout = findViewById(R.id.fb_native);
            AdManagerActivity.getInstance().loadNativeAd(this, nativeAdLayout, mainAdTextLayout, adGoneLayout);
        } else {
            RelativeLayout adGoneLayout = findViewById(R.id.adgone);
            adGoneLayout.setVisibility(View.GONE);
        }
        dcimDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        // For example, with the app name "X" this gives DCIM/X/.fonts/font, a child of the .fonts
        // folder that the zip is downloaded into.
        fontsDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), getResources().getString(R.string.app_name) + "/.fonts/font");

        // The same two loads run again in onRequestPermissionsResult once a permission is granted.
        MyApplication.getInstance().loadImages();
        MyApplication.getInstance().loadVideos();

        // The zip is fetched only when the font folder is absent. The parent .fonts folder is
        // created first so that .fonts/fonts.zip has a place to be written, and the URL is built
        // on ApiClient.baseUrl.
        if (!fontsDir.exists()) {
            File fontsDir1 = new File(dcimDir, getResources().getString(R.string.app_name) + "/.fonts");
            if (!fontsDir1.exists()) {
                fontsDir1.mkdirs();
                Log.e("fonts_", fontsDir1 + "/fonts.zip");
            }

            FontDownloadTask fontDownloadTask = new FontDownloadTask(fontsDir1 + "/fonts.zip", this, new FontDownloadCallback(this));
            String url = ApiClient.baseUrl + "android_stuff/BabyPhotoEditor/font/fonts.zip";
            fontDownloadTask.execute(url);
        }

        // The login bottom sheet is built here but not shown. Its close and cancel views are
        // looked up further down.
        View viewLogin = getLayoutInflater().inflate(R.layout.dialog_login, null);
        loginDialog = new BottomSheetDialog(this, R.style.MyBottomSheetDialogTheme);
        loginDialog.setContentView(viewLogin);
        dialogDismissLayout = findViewById(R.id.dailogdismiss);
        AppConfig.getInstance().init(Activity_Master_Main.this);


        //Calendar=================

        @SuppressLint("InflateParams") View view = getLayoutInflater().inflate(R.layout.cal_event, null);
        calendarDialog = new BottomSheetDialog(this, R.style.MyBottomSheetDialogTheme);
        // If setContentView throws, the exception is swallowed, and the calendarDialog lookups
        // that follow may return null.
        try {
            calendarDialog.setContentView(view);
        } catch (Exception e) {

        }
        // The dialog's root content frame, kept as a field.
        contentView = calendarDialog.findViewById(android.R.id.content);
        goCalendarText = calendarDialog.findViewById(R.id.go_cal);
        calendarCloseButton = calendarDialog.findViewById(R.id.close);
        compactCalendar = calendarDialog.findViewById(R.id.compactcalendar_view);
        calendarEventList = calendarDialog.findViewById(R.id.recycler);
        monthNameText = calendarDialog.findViewById(R.id.monthName);
        settingsButton = findViewById(R.id.settings);
        noEventLayout = calendarDialog.findViewById(R.id.noEvent);
        photoEditorLayout = findViewById(R.id.photo_editor);
        calendarProgress = calendarDialog.findViewById(R.id.progree_bar);

        myWorkText = findViewById(R.id.mywork);
        recommendedText = findViewById(R.id.click_recommended);

        makeStoryLayout = findViewById(R.id.makeStory);
        makeCollageLayout = findViewById(R.id.makeCollage);
        dateText = findViewById(R.id.setdate);
        dayOfWeekText = findViewById(R.id.dayofweek);
        magicVideoLayout = findViewById(R.id.magic_video);
        calendarLayout = findViewById(R.id.calendar);
        whatsNewList = findViewById(R.id.whats_new_list_video);
        loadProgress = findViewById(R.id.progress_load);

        videoStatusLayout = findViewById(R.id.video_status);
        nameEventText = findViewById(R.id.name_event);
        rateText = findViewById(R.id.rate);

        RecyclerView exampleList = findViewById(R.id.grid);

        final ImageView loginCloseButton = loginDialog.findViewById(R.id.close);
        final Button loginCloseBtn = loginDialog.findViewById(R.id.bt_cancel);


        //click Listners==========================================

        ClickAnimator.attach(rateText)
                .setScale(0, 0.89F)
                .setOnClickListener(new RateClickListener(this));

        // Every feature tile uses setScale(1, 8.0F), while the rate button and the avatar use
        // setScale(0, 0.89F). Match the tiles' setting when adding a tile.
        ClickAnimator.attach(photoEditorLayout)
                .setScale(1, 8.0F)
                .setOnClickListener(new PhotoEditorClickListener(this));

        ClickAnimator.attach(videoStatusLayout)
                .setScale(1, 8.0F)
                .setOnClickListener(new VideoStatusClickListener(this));

        ClickAnimator.attach(myWorkText)
                .setScale(1, 8.0F)
                .setOnClickListener(new MyWorkClickListener(this));

        ClickAnimator.attach(recommendedText)
                .setScale(1, 8.0F)
                .setOnClickListener(new RecommendedClickListener(this));

        ClickAnimator.attach(makeStoryLayout)
                .setScale(1, 8.0F)
                .setOnClickListener(new MakeStoryClickListener(this));

        ClickAnimator.attach(makeCollageLayout)
                .setScale(1, 8.0F)
                .setOnClickListener(new MakeCollageClickListener(this));

        ClickAnimator.attach(magicVideoLayout)
                .setScale(1, 8.0F)
                .setOnClickListener(new MagicVideoClickListener(this));

        ClickAnimator.attach(calendarLayout)
                .setScale(1, 8.0F)
                .setOnClickListener(new CalendarClickListener(this));

        ClickAnimator.attach(settingsButton)
                .setScale(1, 8.0F)
                .setOnClickListener(new SettingsClickListener(this));


        // The progress bar is shown before the images request is queued. enqueue returns at once,
        // and the answer arrives on a NetworkEventListener that holds this activity.
        loadProgress.setVisibility(View.VISIBLE);

        ApiClient.getInstance().create(NetworkEvent.class)
                .getImages()
                .enqueue(new NetworkEventListener(this));


        //What's New Adapter =====================================================================

        whatsNewAdapter = new WhatsNewAdapter(this, videoDataList);

        ViewUtils.setupLinearLayout(0, false, whatsNewList);
        whatsNewList.setAdapter(whatsNewAdapter);

        //CalenderList =====================================================================

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(
                Activity_Master_Main.this, LinearLayoutManager.HORIZONTAL, false);
        calendarAdapter = new CalendarAdapter(this, eventList);
        RecyclerView.LayoutManager layoutManager2 = new LinearLayoutManager(
                Activity_Master_Main.this, LinearLayoutManager.VERTICAL, false);
        // The calendar event list is laid out vertically and backed by eventList through
        // calendarAdapter.
        calendarEventList.setLayoutManager(layoutManager2);
        calendarEventList.setAdapter(calendarAdapter);

        // "EEEE" gives the full weekday name in the default locale, for example "Monday".
        String dayOfWeek = ViewUtils.format(new SimpleDateFormat("EEEE"));
        dayOfWeekText.setText(dayOfWeek);

        // Weeks in the calendar view start on Monday.
        compactCalendar.setFirstDayOfWeek(Calendar.MONDAY);
        Calendar cal = Calendar.getInstance();
        currentMonth = cal.get(Calendar.MONTH);
        // Calendar.MONTH counts from zero, so one is added before the month is passed to
        // LocalDataMonth.getMonthName. January is read as 0 and passed as 1. The label is the
        // month name, two spaces, then the year.
        currentMonth = currentMonth + 1;
        currentYear = cal.get(Calendar.YEAR);
        monthNameText.setText(LocalDataMonth.getMonthName(currentMonth) + "  " + currentYear);
        currentDayOfMonth = cal.get(Calendar.DAY_OF_MONTH);
        // "MMM dd" gives the short month name and a two-digit day, so the 5th shows as "05".
        @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd");
        long date = System.currentTimeMillis();
        String dateNow = dateFormat.format(date);
        dateText.setText(dateNow);

        // The buffer is cleared and the calendar progress shown before the events request goes
        // out. Its answer goes to a CalendarEventListener holding this activity.
        eventBuffer.clear();
        calendarProgress.setVisibility(View.VISIBLE);

        ApiClient.getInstance().create(NetworkEvent.class)
                .getEvents()
                .enqueue(new CalendarEventListener(this));


    }

    /**
     * Asks for version data. Any dialogs are
     * shown later from the callback, not during this call.
     */
    public final void checkForUpdate() {
        // The request is only queued here. Both outcomes are handled on the callback below.
        NetworkEvent API_SERVICE = ApiClient.getInstance().create(NetworkEvent.class);

        API_SERVICE.getVersion().enqueue(new RequestCallback<versionModel>() {
            @Override
            public void onResponse(ApiCall<versionModel> call, ApiResponse<versionModel> response) {
                // An error answer has no body: no update is offered.
                if (response.body == null || response.body.getData() == null) return;
                // Each answer with data replaces the whole versionList.
                versionList = response.body.getData();
                // One dialog is opened per entry that does not match. Two such entries open two
                // dialogs, one on top of the other.
                for (int i = 0; i < versionList.size(); i++) {
                    String first_versionName = versionList.get(i).getVersionName();
                    String first_versionSize = versionList.get(i).getVersionSize();
                    String first_versionDes = versionList.get(i).getVersionDes();

                    // The literal is the receiver, so a null version name compares unequal without
                    // throwing, and that entry still opens a dialog.
                    if (!"5.2.6.11".equals(first_versionName)) {
                        versionDialog(first_versionName, first_versionSize, first_versionDes);
                    }
                }
            }

            @Override
            public void onFailure(ApiCall<versionModel> call, Throwable t) {
            }
        });

    }

    /**
     * Builds a plain Dialog from update_dialog and shows it, then fills in the texts. The size
     * gets an " MB" suffix, so "12" shows as "12 MB". The description is parsed as HTML.
     */
    @SuppressLint("SetTextI18n")
    private void versionDialog(String versionName, String versionSize, String versionDe) {
        Dialog versionDialog = new Dialog(Activity_Master_Main.this);
        versionDialog.setContentView(R.layout.update_dialog);
        TextView downloadsize = versionDialog.findViewById(R.id.downloadsize);
        TextView updateTitle = versionDialog.findViewById(R.id.updatetitle);
        TextView versioncode = versionDialog.findViewById(R.id.versioncode);
        TextView update = versionDialog.findViewById(R.id.update);
        TextView updatemore = versionDialog.findViewById(R.id.updatemore);
        TextView nothanks = versionDialog.findViewById(R.id.nothanks);
        // The dialog is shown before the texts are set. Views changed after show() still update on
        // screen.
        versionDialog.show();

        downloadsize.setText(versionSize + " MB");
        updateTitle.setText(ViewUtils.newBuilder("Update ").append(getString(R.string.app_name)).append("?").toString());
        versioncode.setText(versionName);


        // From API 24 the two-argument fromHtml with compact mode is used. Older versions only
        // have the one-argument form.
        if (Build.VERSION.SDK_INT >= 24) {
            updatemore.setText(Html.fromHtml(versionDe, Html.FROM_HTML_MODE_COMPACT));
        } else {
            updatemore.setText(Html.fromHtml(versionDe));
        }

        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // First tries the market scheme URI built from this package name. Only an
                // ActivityNotFoundException makes it fall back to the web store address.
                final Uri uri = Uri.parse(ViewUtils.newBuilder("market://details?id=").append(getPackageName()).toString());
                final Intent rateAppIntent = new Intent(Intent.ACTION_VIEW, uri);
                // NO_HISTORY keeps the store screen out of the back stack. NEW_DOCUMENT together
                // with MULTIPLE_TASK opens it in a separate task.
                rateAppIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(rateAppIntent);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(ViewUtils.newBuilder("http://play.google.com/store/apps/details?id=").append(getPackageName()).toString())));
                }
                // The dialog closes after either start attempt returns.
                versionDialog.dismiss();
            }
        });

        nothanks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                versionDialog.dismiss();
            }
        });

    }

    // Exit App ================================================================

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so this activity is not finished here and leaving
        // goes through ExitActivity. When offline, ExitActivity opens at once.
        if (!AdManagerActivity.getInstance().isNetworkAvailable(getApplicationContext())) {
            Intent intent = new Intent(this, ExitActivity.class);
            startActivity(intent);
        } else {
           AdManagerActivity adManager = AdManagerActivity.getInstance();
           // The callback opens ExitActivity once the ad manager reports completion.
           AdManagerActivity.AdCallback callback = new AdManagerActivity.AdCallback() {
                @Override
                public void onComplete() {
                    startActivity(new Intent(Activity_Master_Main.this, ExitActivity.class));
                }
            };
            Objects.requireNonNull(adManager);
            Dialog adDialog = new Dialog(this);
            adDialog.setContentView(R.layout.ads_dialog);
            adDialog.show();
            // After a one-second delay, a Handler on the current thread's looper runs
            // AdTimerRunnable with the ad manager, the callback and the open ads dialog.
            new Handler().postDelayed(new AdTimerRunnable(adManager, callback, adDialog, this), 1000L);
        }

    }

    /**
     * Static helper that receives the activity to check against and to attach the dialog to.
     */
    public static void showPermissionDialog(Activity_Master_Main activity_master_main) {
        Objects.requireNonNull(activity_master_main);
        int readPermission = DrawableLoader.checkSelfPermission(activity_master_main,
                "android.permission.READ_EXTERNAL_STORAGE");
        int writePermission = DrawableLoader.checkSelfPermission(activity_master_main,
                "android.permission.WRITE_EXTERNAL_STORAGE");
        int cameraPermission = DrawableLoader.checkSelfPermission(activity_master_main,
                "android.permission.CAMERA");
        // PERMISSION_GRANTED is 0, so the dialog shows when any of read, write and camera is
        // not granted. If all of them are granted, nothing is shown.
        if (readPermission != 0 || writePermission != 0 || cameraPermission != 0) {
            final Dialog permissionDialog = new Dialog(activity_master_main, R.style.DialogSlideAnim);
            permissionDialog.setContentView(R.layout.permisiondialog_neww);
            // Not cancelable, so back and outside taps do nothing. The dialog only closes through
            // the close, deny and allow listeners.
            permissionDialog.setCancelable(false);
            // A transparent window background lets the layout's own shape show instead of the
            // default dialog frame.
            permissionDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            TextView deny = permissionDialog.findViewById(R.id.deny);
            TextView allow = permissionDialog.findViewById(R.id.allow);
            ImageView close = permissionDialog.findViewById(R.id.close);
            close.setOnClickListener(new PermissionCloseListener(activity_master_main, permissionDialog));
            deny.setOnClickListener(new PermissionDeniedListener(activity_master_main, permissionDialog));
            allow.setOnClickListener(new PermissionAllowListener(activity_master_main, permissionDialog));
            permissionDialog.show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the first result is checked and the request code is ignored. Any request whose
        // first permission is granted reloads images and videos.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Once storage is granted from the permission dialog, the media lists are read again.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            MyApplication.getInstance().loadImages();
            MyApplication.getInstance().loadVideos();
        }
    }

}
