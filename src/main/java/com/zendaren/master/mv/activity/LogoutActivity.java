/*
 * Shows the signed-in user's profile header and a three-column grid of the files in that user's
 * hidden folder on external storage, newest first, plus a settings sheet to delete the folder or
 * sign out. onCreate and onResume both rebuild the file list from the "ID_USER" value in
 * SessionPrefs, and onResume is the step that builds the adapter and toggles the empty-state
 * layout. The settings button opens a bottom sheet whose delete row opens a second confirm sheet.
 * Confirming removes the folder and restarts this activity so the list reloads, while the logout
 * row clears the stored session keys and opens Activity_Master_Main.
 */
package com.zendaren.master.mv.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendaren.master.mv.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

import app.core.BaseActivity;
import app.core.BottomSheetDialog;
import app.core.ClickAnimator;
import com.bumptech.glide.RequestBuilder;
import app.core.ImageLoader;
import app.core.ItemClickListener2;
import app.core.SessionPrefs;
import app.core.ViewUtils;

public class LogoutActivity extends BaseActivity {
    /**
     * Null when the user folder does not exist or cannot be listed; onResume and the settings
     * sheet both use that null to choose the empty state.
     */
    public File[] videoFiles;
    private ArrayList<String> videoPaths = new ArrayList<>();
    /**
     * Replaced on each onResume and each time the settings sheet opens, always wrapping the
     * videoFiles array current at that moment.
     */
    public VideoAdapter videoAdapter;
    public File storageDir;
    /**
     * Both sheets are built anew on each opening; the confirm handler dismisses both before
     * restarting the activity.
     */
    public BottomSheetDialog logoutDialog, deleteDialog;
    public RelativeLayout noVideoLayout;

    // Deletes a file or a directory with all its contents
    public static boolean deleteRecursive(File file) {
        // Children are removed depth-first before their directory, since File.delete only removes
        // an empty directory; the first child that fails stops the walk and returns false, leaving
        // the remaining entries in place.
        if (file.isDirectory()) {
            String[] children = file.list();
            for (int i = 0; ; i++) {
                if (i >= children.length)
                    break;
                if (!deleteRecursive(new File(file, children[i])))
                    return false;
            }
        }
        // For a plain file this is the only step; for a directory it runs only after every child
        // was removed.
        return file.delete();
    }

    public File userDir;
    public String userId;
    public String filePath;
    public ImageView backButton, settingsButton, uploadButton;
    public RoundedImageView profileImage;
    public TextView profileName;
    public SessionPrefs userPrefs;
    public RecyclerView videoList;
    public SharedPreferences nologinpref;
    public String name, image;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logout);
        this.backButton = (ImageView) findViewById(R.id.ib_icon_back);
        this.uploadButton = (ImageView) findViewById(R.id.upload);
        this.videoList = (RecyclerView) findViewById(R.id.videoList);
        this.noVideoLayout = (RelativeLayout) findViewById(R.id.no_video);
        this.backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                LogoutActivity.this.finish();
            }
        });
        this.settingsButton = (ImageView) findViewById(R.id.settings);
        Button deleteButton = (Button) findViewById(R.id.deleteAll);
        // Upload opens UploadVideoActivity with no extras.
        ClickAnimator e = ClickAnimator.attach(this.uploadButton);
        e.setScale(0, 0.89F);
        e.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(LogoutActivity.this, UploadVideoActivity.class);

                startActivity(intent);
            }
        });
        ClickAnimator e2 = ClickAnimator.attach(this.settingsButton);
        e2.setScale(0, 0.89F);
        e2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The sheet content is inflated again on every tap, so no view state carries over
                // from an earlier opening.
                final View settingsView = LogoutActivity.this.getLayoutInflater().inflate(R.layout.activity_profile_settings, null);

                logoutDialog = new BottomSheetDialog(LogoutActivity.this, R.style.MyBottomSheetDialogTheme);
                LogoutActivity.this.logoutDialog.setContentView(settingsView);

                final RelativeLayout deleteLayout = LogoutActivity.this.logoutDialog.findViewById(R.id.deleteAll);
                final LinearLayout logoutLayout = LogoutActivity.this.logoutDialog.findViewById(R.id.logout_main);
                final Button btnNotNow = LogoutActivity.this.logoutDialog.findViewById(R.id.btn_notnow);

                // An existing but empty folder still takes this branch, because listFiles returns
                // a zero-length array there, not null.
                if (videoFiles != null) {
                    deleteLayout.setClickable(true);
                    // The adapter built here is attached to the grid only in the confirm handler
                    // below.
                    videoAdapter = new VideoAdapter(LogoutActivity.this, videoFiles);
                    deleteLayout.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {

                            final View deleteView = LogoutActivity.this.getLayoutInflater().inflate(R.layout.dialog_delete, null);
                            deleteDialog = new BottomSheetDialog(LogoutActivity.this, R.style.MyBottomSheetDialogTheme);
                            LogoutActivity.this.deleteDialog.setContentView(deleteView);

                            final Button btnOk = deleteDialog.findViewById(R.id.btn_ok);
                            final Button btnNotNow = deleteDialog.findViewById(R.id.btn_notnow);

                            ClickAnimator e2 = ClickAnimator.attach(btnOk);
                            e2.setScale(0, 0.89F);
                            e2.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View view) {
                                    // The path is rebuilt from the current ID_USER in the same
                                    // shape as in onCreate and onResume: external storage root +
                                    // "/MagicallyMaster/." + id, so an id of 42 gives
                                    // <root>/MagicallyMaster/.42.
                                    String userIdCopy = LogoutActivity.this.userPrefs.getValue("ID_USER").toString();
                                    File externalStorageDirectory = Environment.getExternalStorageDirectory();
                                    deleteRecursive(new File(externalStorageDirectory.getAbsolutePath() + "/MagicallyMaster/." + userIdCopy));
                                    videoAdapter.notifyDataSetChanged();
                                    videoList.setAdapter(videoAdapter);
                                    deleteDialog.dismiss();
                                    logoutDialog.dismiss();
                                    // Finishing and starting a fresh instance makes onCreate and
                                    // onResume list the folder again; once it is gone, videoFiles
                                    // stays null and the empty-state layout is shown.
                                    LogoutActivity.this.finish();
                                    Intent intent = new Intent(LogoutActivity.this, LogoutActivity.class);
                                    startActivity(intent);
                                }
                            });
                            final ClickAnimator e3 = ClickAnimator.attach(btnNotNow);
                            e3.setScale(0, 0.89F);
                            e3.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View view) {
                                    deleteDialog.dismiss();
                                }
                            });
                            deleteDialog.show();
                        }
                    });
                } else {
                    deleteLayout.setClickable(false);
                    noVideoLayout.setVisibility(View.VISIBLE);
                }

                // The logout row gets a listener only when LOGGED reads "TRUE"; otherwise tapping
                // it does nothing.
                if (userPrefs.getValue("LOGGED").toString().equals("TRUE")) {
                    logoutLayout.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            // Clears the stored user identity, credentials and profile fields
                            // together with the LOGGED flag.
                            LogoutActivity.this.userPrefs.removeValue("ID_USER");
                            LogoutActivity.this.userPrefs.removeValue("SALT_USER");
                            LogoutActivity.this.userPrefs.removeValue("TOKEN_USER");
                            LogoutActivity.this.userPrefs.removeValue("NAME_USER");
                            LogoutActivity.this.userPrefs.removeValue("TYPE_USER");
                            LogoutActivity.this.userPrefs.removeValue("USERN_USER");
                            LogoutActivity.this.userPrefs.removeValue("IMAGE_USER");
                            LogoutActivity.this.userPrefs.removeValue("LOGGED");
                            if ((LogoutActivity.this.userPrefs.getValue("LOGGED").toString().equals("TRUE")) && (LogoutActivity.this.userPrefs.getValue("TYPE_USER").toString().equals("google")));
                            // This screen is finished before the main screen starts; the toast
                            // still uses this activity as its context.
                            LogoutActivity.this.finish();
                            Intent intent = new Intent(LogoutActivity.this, Activity_Master_Main.class);
                            startActivity(intent);
                            Toast.makeText(LogoutActivity.this, "Logout successfully", Toast.LENGTH_LONG).show();
                            logoutDialog.dismiss();
                        }
                    });
                }

                btnNotNow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        logoutDialog.dismiss();
                    }
                });


                LogoutActivity.this.logoutDialog.show();

            }
        });

        // userPrefs is set only here, after the click listeners above were registered; those
        // listeners read it on click, by which time it holds a value.
        this.userPrefs = new SessionPrefs(getApplicationContext());
        this.userId = this.userPrefs.getValue("ID_USER").toString();
        this.storageDir = Environment.getExternalStorageDirectory();
        this.userDir = new File(this.storageDir.getAbsolutePath() + "/MagicallyMaster/." + userId + "/");
        // The list is only read when the path exists as a directory; a missing folder leaves
        // videoFiles at its previous value, null on a first launch.
        if (this.userDir.isDirectory()) {
            // listFiles can still return null on an I/O error even though isDirectory passed, and
            // the length read and sort are then skipped.
            this.videoFiles = this.userDir.listFiles();
            if (this.videoFiles != null) {
                int k = this.videoFiles.length;
                Arrays.sort(this.videoFiles, new NewestFirstComparator());
            }
        }
        // On a first launch videoAdapter is still null here; onResume, which follows onCreate,
        // builds the adapter and attaches it.
        videoList.setLayoutManager(new GridLayoutManager(this, 3));
        videoList.setAdapter(videoAdapter);
        this.profileImage = (RoundedImageView) findViewById(R.id.profile_picture);
        this.profileName = (TextView) findViewById(R.id.profile_name);
        getSharedPreferences("nologin", Context.MODE_PRIVATE);
        String userType = getSharedPreferences("nologin", Context.MODE_PRIVATE).getString("No_login", "No");

        nologinpref = getSharedPreferences("no_login", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = nologinpref.edit();

        this.image = userPrefs.getValue("IMAGE_USER").toString();
        this.name = userPrefs.getValue("NAME_USER").toString();
        // An empty image or name leaves the layout's own defaults in place.
        if (!this.image.isEmpty()) {
            ImageLoader.with(this).load(this.image).into(this.profileImage);
        }
        if (!this.name.isEmpty()) {
            this.profileName.setText(this.name.toString());
        }
    }
    @Override
    public void onResume() {
        super.onResume();

        this.userPrefs = new SessionPrefs(getApplicationContext());
        this.userId = this.userPrefs.getValue("ID_USER").toString();
        this.storageDir = Environment.getExternalStorageDirectory();
        this.userDir = new File(this.storageDir.getAbsolutePath() + "/MagicallyMaster/." + userId + "/");
        if (this.userDir.isDirectory()) {
            this.videoFiles = this.userDir.listFiles();
            if (this.videoFiles != null) {
                int k = this.videoFiles.length;
                Arrays.sort(this.videoFiles, new NewestFirstComparator());
            }
        }
        videoList.setLayoutManager(new GridLayoutManager(this, 3));
        // When no listing exists, videoAdapter keeps whatever it held before and the empty-state
        // layout is made visible.
        if (this.videoFiles != null) {
            videoAdapter = new VideoAdapter(this, videoFiles);
            noVideoLayout.setVisibility(View.GONE);
        } else {
            noVideoLayout.setVisibility(View.VISIBLE);
        }
        videoList.setAdapter(videoAdapter);
    }

    /**
     * Sorts by descending last-modified time: comparing a file stamped 1000 with one stamped 2000
     * returns Long.compare(2000, 1000) = 1, so the newer file sorts first.
     */
    public class NewestFirstComparator implements Comparator<File> {
        @Override
        public int compare(File first, File second) {
            return Long.compare(second.lastModified(), first.lastModified());
        }

    }

    /**
     * Binds one thumbnail per file, loading each File directly through ImageLoader into a
     * three-column cell.
     */
    public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


        public Context context;
        public File[] files;

        public class VideoViewHolder extends RecyclerView.ViewHolder {


            public ImageView thumbnail;

            public VideoViewHolder(View itemView) {
                super(itemView);
                this.thumbnail = ((ImageView) itemView.findViewById(R.id.image));
            }
        }

        public VideoAdapter(Context context, File[] files) {
            this.context = context;
            this.files = files;
        }

        @Override
        @SuppressLint("WrongConstant")
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            LogoutActivity.VideoAdapter.VideoViewHolder viewHolder = (LogoutActivity.VideoAdapter.VideoViewHolder) holder;
            // The thumbnail's view id is overwritten with its adapter position on every bind.
            viewHolder.thumbnail.setId(position);
            // The cell's current drawable serves as the placeholder, so a recycled cell keeps its
            // old image until the new one arrives.
            RequestBuilder<?> request = ImageLoader.with(this.context).load(this.files[position]).placeholder(viewHolder.thumbnail.getDrawable());
            request.into(viewHolder.thumbnail);
            viewHolder.thumbnail.setOnClickListener(new ItemClickListener2(this, position));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new VideoViewHolder(ViewUtils.inflate(parent, R.layout.rowlayout, parent, false));
        }

        @Override
        public int getItemCount() {
            return this.files.length;
        }

        @Override
        public long getItemId(int position) {
            // Every item reports id 0; stable ids are not turned on anywhere in this class, so
            // RecyclerView does not rely on these values.
            return 0L;
        }


    }


}
