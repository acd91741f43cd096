/*
 * Keeps app-wide media state: at startup and on reload it queries the device media store for
 * images and videos, groups items whose paths do not end in ".gif" by bucket id into folder maps,
 * and records bucket ids in first-seen order. The single instance is published through the static
 * instance field and getInstance, and removeImage and removeVideo take items out of the selection
 * lists and decrement each removed item's count. onCreate loads media only when storage permission
 * is held on API 23 and up, then sets appContext, which getFontFiles needs, and runs the app.core
 * setup, dex install and ads init in that order.
 */
package com.zendaren.master.mv.utils;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.database.Cursor;
import android.os.Build;
import android.os.Environment;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;

import com.zendaren.master.mv.R;
import com.zendaren.master.mv.model.ImageData;
import com.zendaren.master.mv.model.VideoData;

import java.io.File;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import app.core.DexLoader;
import app.core.AppSetup;
import app.core.AdsInitializer;
import app.core.LogForest;

public class MyApplication extends Application {


    public int selectedCount;
    public int position = Integer.MAX_VALUE;
    /**
     * loadImages and then loadVideos overwrite this with the bucket id of their first cursor row,
     * even when that row is a .gif that is then skipped. After both run, it names the newest
     * video's bucket when any video exists, otherwise the first image bucket.
     */
    public String bucketId = "";

    public static boolean videoLoaded;
    public static boolean imageLoaded;
    public static boolean permissionGranted;

    public static MyApplication instance;
    /**
     * Set in onCreate after the media loads; getFontFiles dereferences it, so calling that method
     * before onCreate throws NullPointerException.
     */
    public static Context appContext;


    public ArrayList<String> imageBucketIds,videoBucketIds;
    /**
     * Both maps stay null when onCreate skips the loads for missing permission, until loadImages
     * or loadVideos runs; getVideosInFolder throws while videoFolders is null.
     */
    public HashMap<String, ArrayList<ImageData>> imageFolders;
    public HashMap<String, ArrayList<VideoData>> videoFolders;

    public static String currentPath="";
    public final ArrayList<ImageData> selectedImages = new ArrayList<>();
    public final ArrayList<VideoData> selectedVideos = new ArrayList<>();

    public ArrayList<String> fontFiles = new ArrayList<>();
    /**
     * Holds both cases, but getFontFiles lowercases the extension before matching, so only the
     * lowercase entries ever match.
     */
    public List<String> fontExtensions = Arrays.asList("ttf", "TTF","otf","OTF");
    public MyApplication() {

    }


    /**
     * The selection lists are emptied directly rather than through removeImage or removeVideo,
     * then both maps and bucket lists are rebuilt.
     */
    public void reload() {
        fontFiles.clear();
        imageFolders = null;
        videoFolders = null;
        selectedImages.clear();
        selectedVideos.clear();
        loadImages();
        loadVideos();
    }


    /**
     * Fills videoBucketIds in first-seen order and videoFolders keyed by bucket id, newest first
     * by DATE_TAKEN; with no media provider (a null cursor) the lists stay empty.
     */
    public void loadVideos() {
        // New collections on each call, so entries from an earlier load are never mixed in.
        videoBucketIds = new ArrayList<>();
        videoFolders = new HashMap<>();
        String projection[] = {MediaStore.Video.Media.DATA, MediaStore.Video.Media._ID, MediaStore.Video.Media.BUCKET_DISPLAY_NAME, MediaStore.Video.Media.BUCKET_ID, MediaStore.Video.Media.DATE_TAKEN};

        Cursor cursor = getContentResolver().query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, null, null, MediaStore.Video.Media.DATE_TAKEN + " DESC");

        // A cursor with no rows leaves both collections empty, just as a null one does.
        if (cursor != null && cursor.moveToFirst()) {

            int bucketColumn = cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_DISPLAY_NAME);
            int bucketIdColumn = cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_ID);
            int timeColumn = cursor.getColumnIndex(MediaStore.Video.Media.DATE_TAKEN);

            this.bucketId = cursor.getString(bucketIdColumn);
            do {

                VideoData data = new VideoData();
                int dataColumn = cursor.getColumnIndex(MediaStore.Video.Media.DATA);
                data.videoPath = cursor.getString(dataColumn);

                // Only a lowercase ".gif" ending is skipped; a path ending in ".GIF" is kept.
                if (!data.videoPath.endsWith(".gif")) {
                    String date = cursor.getString(timeColumn);
                    String bucketValue = cursor.getString(bucketColumn);
                    String bucketId = cursor.getString(bucketIdColumn);

                    if (!videoBucketIds.contains(bucketId))
                        videoBucketIds.add(bucketId);

                    // Get, create if absent, then put back: a bucket's first row creates its list
                    // and later rows append to it in cursor order, so each folder list runs newest
                    // first.
                    ArrayList<VideoData> videos = videoFolders.get(bucketId);


                    if (videos == null)
                        videos = new ArrayList<>();

                    data.folderName = bucketValue;
                    videos.add(data);
                    videoFolders.put(bucketId, videos);
                }

            } while (cursor.moveToNext());
        }
        if (cursor != null) cursor.close();


    }


    /**
     * Groups rows the same way as loadVideos but also stores each row's _ID. Sorting is by
     * BUCKET_DISPLAY_NAME descending rather than by date, so imageBucketIds follow folder names in
     * descending order, and the order inside a folder is whatever the provider returns for equal
     * names.
     */
    public void loadImages() {
        imageBucketIds = new ArrayList<>();
        imageFolders = new HashMap<>();
        String projection[] = {MediaStore.Images.Media.DATA, MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.DATE_TAKEN};

        Cursor cursor = getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, MediaStore.Images.Media.BUCKET_DISPLAY_NAME + " DESC");

        if (cursor != null && cursor.moveToFirst()) {

            int bucketColumn = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
            int bucketIdColumn = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID);
            int timeColumn = cursor.getColumnIndex(MediaStore.Images.Media.DATE_TAKEN);

            this.bucketId = cursor.getString(bucketIdColumn);
            do {

                ImageData data = new ImageData();
                int dataColumn = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                data.imagePath = cursor.getString(dataColumn);

                int idColumn = cursor.getColumnIndex(MediaStore.Images.Media._ID);
                data.id = cursor.getLong(idColumn);

                if (!data.imagePath.endsWith(".gif")) {
                    String date = cursor.getString(timeColumn);
                    String bucketValue = cursor.getString(bucketColumn);
                    String bucketId = cursor.getString(bucketIdColumn);

                    if (!imageBucketIds.contains(bucketId))
                        imageBucketIds.add(bucketId);

                    ArrayList<ImageData> images = imageFolders.get(bucketId);

                    if (images == null)
                        images = new ArrayList<>();

                    data.folderName = bucketValue;
                    images.add(data);
                    imageFolders.put(bucketId, images);
                }

            } while (cursor.moveToNext());
        }
        if (cursor != null) cursor.close();


    }


    /**
     * An unknown bucket id gives a new empty list that is not stored, so adding to it leaves
     * videoFolders unchanged.
     */
    public ArrayList<VideoData> getVideosInFolder(String bucketId) {
        ArrayList<VideoData> videos = videoFolders.get(bucketId);
        if (videos == null)
            videos = new ArrayList<>();
        return videos;
    }


    /**
     * Builds a new list on each call and leaves the fontFiles field untouched.
     */
    public ArrayList<String> getFontFiles() {
        ArrayList<String> files = new ArrayList<>();
        File directory = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DCIM), appContext.getResources().getString(R.string.app_name) + "/.fonts/font");


        if (directory.isDirectory()) {
            File[] listFiles = directory.listFiles();
            Log.e("directory", String.valueOf(listFiles.length));
            if (listFiles.length > 0) {

                for (File file : listFiles) {
                    String filePath = file.getAbsolutePath();
                    // Takes the text after the last dot; with no dot, lastIndexOf gives -1, so the
                    // whole path becomes the extension and does not match. For example, /x/A.TTF
                    // gives TTF, which lowercases to ttf and matches.
                    String fileExtension = filePath.substring(filePath.lastIndexOf(".") + 1, filePath.length());

                    if (fontExtensions.contains(fileExtension.toLowerCase(Locale.getDefault()))) {

                        files.add(filePath);
                    }
                }
            }


        }
        return files;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        SharedPreferences sharedPre = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        instance = this;

        // An empty builder installs a VM policy with no checks enabled, replacing any VM-wide
        // StrictMode policy set before it.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);

        boolean retVal = false;

        // The media lists are skipped on API 23 and up while storage permission is missing; home
        // loads them once it is granted.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) && (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
            retVal = true;
        }

        if (!retVal) {
            loadImages();
            loadVideos();
        }


        // The load methods use this Application's own content resolver, so running them before
        // appContext is assigned is fine.
        appContext = getApplicationContext();

        AppSetup.init(this);

        Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DCIM);

        File directory = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DCIM), MyApplication.this.getResources().getString(R.string.app_name) + "/.fonts/font");

        // logs the SHA hash of each signing certificate
        try {
            // GET_SIGNATURES fills info.signatures; any failure, such as an unavailable digest, is
            // only logged and startup continues.
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);

            for (Signature signature : info.signatures) {

                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                // Base64 flag 0 is DEFAULT, which ends the text with a newline before the extra
                // "=" is appended.
                Log.i("AppLog", "key:" + new String(Base64.encode(md.digest(), 0)) + "=");
            }
        } catch (Exception e) {
            Log.e("AppLog", "error:", e);
        }

        // DexLoader.install also runs in attachBaseContext, which Android calls before onCreate,
        // so it runs twice per process start.
        DexLoader.install(this);

        AdsInitializer.init(this);

        LogForest.warn("Creating our Application");
    }


    /**
     * Returns null until onCreate has run.
     */
    public synchronized static MyApplication getInstance() {
        return instance;
    }


    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        DexLoader.install(this);
        LogForest.warn("Creating our Application");
    }


    public void removeImage(int index) {
        // An index at or past the end is ignored, but a negative index reaches remove and throws
        // IndexOutOfBoundsException; the removed item's imageCount is decremented.
        if (index < selectedImages.size())
            selectedImages.remove(index).imageCount--;
    }

    public void removeVideo(int index) {
        if (index < selectedVideos.size())
            selectedVideos.remove(index).videoCount--;
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }
}
