/*
 * Opens the share dialog for a tapped video item. It copies that item's URL and title into the
 * activity and derives a file name from the URL. It fills the dialog's title, ad slot and download
 * status, then wires its buttons. State that later handlers read lives on the activity, such as
 * currentTitle, currentVideoUrl and the status views. The download status depends on whether a
 * matching .mp4 already exists in the app's Videos folder on external storage. All listeners are
 * attached before the dialog is shown at the end.
 */
package app.core;

import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zendaren.master.mv.R;
import com.zendaren.master.mv.activity.TiktokMain;
import com.sasank.roundedhorizontalprogress.RoundedHorizontalProgressBar;

import java.io.File;
import java.util.Objects;

public class VideoItemClickListener implements View.OnClickListener {
    public final int position;
    public final TiktokMain.VideoAdapter adapter;

    public VideoItemClickListener(TiktokMain.VideoAdapter videoAdapter, int i) {
        this.adapter = videoAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View v) {
        String videoName;

        // Each click overwrites the activity's current URL and title, so later dialog actions work
        // on the last tapped item.
        this.adapter.activity.currentVideoUrl = this.adapter.activity.videos.get(this.position).getVideo();
        this.adapter.activity.currentTitle = this.adapter.activity.videos.get(this.position).getTitle();
        TiktokMain tiktokMain = this.adapter.activity;
        // Keeps the text after the last slash, then cuts at the first dot, e.g. a URL ending in
        // clips/song.v2.mp4 gives song; a last segment without a dot makes indexOf return -1 and
        // substring throw.
        videoName = tiktokMain.currentVideoUrl.substring(tiktokMain.currentVideoUrl.lastIndexOf("/") + 1);
        videoName = videoName.substring(0, videoName.indexOf("."));
        Log.e("res", videoName);
        // The URL-derived name replaces the item title, so the dialog text and the file lookup use
        // the same name.
        this.adapter.activity.currentTitle = videoName;
        // shareApp is cleared each time a dialog is opened.
        this.adapter.activity.shareApp = "";
        RelativeLayout linLayout = (RelativeLayout) this.adapter.activity.shareDialog.findViewById(R.id.adtext_native);
        FrameLayout adView = (FrameLayout) this.adapter.activity.shareDialog.findViewById(R.id.fb_native);
        // A native ad is requested into the dialog's two ad containers on every open.
        AdManagerActivity.getInstance().loadNativeAd(this.adapter.activity, adView, linLayout);
        ((TextView) this.adapter.activity.shareDialog.findViewById(R.id.songName)).setText(this.adapter.activity.currentTitle);
        Button cancel = (Button) this.adapter.activity.shareDialog.findViewById(R.id.cancel);
        ((RelativeLayout) this.adapter.activity.shareDialog.findViewById(R.id.report)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VideoItemClickListener.this.adapter.activity.shareDialog.dismiss();
            }
        });
        // Stored on the activity, replacing the status views saved by any earlier click.
        this.adapter.activity.downloadStatusIcon = (ImageView) this.adapter.activity.shareDialog.findViewById(R.id.downloaded);
        this.adapter.activity.downloadStatusText = (TextView) this.adapter.activity.shareDialog.findViewById(R.id.download_progress_same);
        this.adapter.activity.overlayProgressBar = (RoundedHorizontalProgressBar) this.adapter.activity.shareDialog.findViewById(R.id.rh_progress_bar);
        RelativeLayout saveVideo = (RelativeLayout) this.adapter.activity.shareDialog.findViewById(R.id.save_video);
        Objects.requireNonNull(this.adapter.activity);
        ImageView shareFacebook = (ImageView) this.adapter.activity.shareDialog.findViewById(R.id.btnShareFacebook);
        ImageView shareInstagram = (ImageView) this.adapter.activity.shareDialog.findViewById(R.id.btnShareIntagram);
        ImageView shareWhatsapp = (ImageView) this.adapter.activity.shareDialog.findViewById(R.id.btnShareWhatsapp);
        ImageView shareMore = (ImageView) this.adapter.activity.shareDialog.findViewById(R.id.btnShareMoreImage);
        // The folder path is built from the external storage root; the existence check appends
        // currentTitle plus .mp4.
        String videoFolder = Environment.getExternalStorageDirectory().toString() + "/MagicallyMaster/Videos/";
        // An existing file shows a green Downloaded state; otherwise a Save Video prompt with a
        // download icon.
        if (new File(videoFolder, this.adapter.activity.currentTitle + ".mp4").exists()) {
            Uri.parse(TiktokMain.buildUri(this.adapter.activity.currentVideoUrl).toString());
            this.adapter.activity.downloadStatusText.setText("Downloaded");
            Objects.requireNonNull(this.adapter.activity);
            this.adapter.activity.downloadStatusIcon.setImageDrawable(this.adapter.activity.getResources().getDrawable(R.drawable.success));
            this.adapter.activity.downloadStatusText.setBackground(this.adapter.activity.getResources().getDrawable(R.drawable.roundgradientgreen));
            this.adapter.activity.downloadStatusText.setTextColor(this.adapter.activity.getResources().getColor(R.color.white));
        } else {
            Objects.requireNonNull(this.adapter.activity);
            this.adapter.activity.downloadStatusText.setText("Save Video");
            this.adapter.activity.downloadStatusText.setBackground(this.adapter.activity.getResources().getDrawable(R.drawable.gradienttrs));
            this.adapter.activity.downloadStatusText.setTextColor(this.adapter.activity.getResources().getColor(R.color.black));
            this.adapter.activity.downloadStatusIcon.setImageDrawable(this.adapter.activity.getResources().getDrawable(R.drawable.download));
        }
        shareMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VideoItemClickListener.this.adapter.activity.shareVideo();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VideoItemClickListener.this.adapter.activity.shareDialog.dismiss();
            }
        });
        // The click listener is set through the ClickAnimator attached to the status text, and the
        // share icons below follow the same pattern with the same scale settings.
        ClickAnimator saveAnimator = ClickAnimator.attach(this.adapter.activity.downloadStatusText);
        saveAnimator.setScale(1, 8.0f);
        saveAnimator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new StringBuilder().append(Environment.getExternalStorageDirectory().toString()).append("/").append("MagicallyMaster/Videos/");
                // Checks the file again at click time, since it may have been saved after the
                // dialog opened, e.g. by an earlier tap.
                if (new File(ViewUtils.appendAndBuild(new StringBuilder().append(videoFolder).append(File.separator), VideoItemClickListener.this.adapter.activity.currentTitle, ".mp4")).exists()) {
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast toast = Toast.makeText(VideoItemClickListener.this.adapter.activity,
                            "You Have Already Downloaded Video", 0);
                    View toastView = toast.getView();
                    toastView.setBackgroundResource(R.drawable.whitebg);
                    TextView toastText = (TextView) toastView.findViewById(android.R.id.message);
                    // The text appearance from a style resource is applied only on API 23 and
                    // above; gravity 17 is center.
                    if (Build.VERSION.SDK_INT >= 23) {
                        toastText.setTextAppearance(R.style.toastTextStyle);
                        toastText.setGravity(17);
                        toastText.setTextSize(20.0f);
                    }
                    toast.setGravity(17, 0, 0);
                    toast.show();
                    return;
                }
                // Shows the progress bar, then downloads currentVideoUrl with the activity's
                // background task.
                VideoItemClickListener.this.adapter.activity.overlayProgressBar.setVisibility(View.VISIBLE);
                VideoItemClickListener.this.adapter.activity.new VideoDownloadTask().execute(new String[]{VideoItemClickListener.this.adapter.activity.currentVideoUrl});
            }
        });
        ClickAnimator facebookAnimator = ClickAnimator.attach(shareFacebook);
        facebookAnimator.setScale(1, 8.0f);
        facebookAnimator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each share icon passes a fixed app package name to shareVideoTo.
                VideoItemClickListener.this.adapter.activity.shareVideoTo("com.facebook.katana");
            }
        });
        ClickAnimator instagramAnimator = ClickAnimator.attach(shareInstagram);
        instagramAnimator.setScale(1, 8.0f);
        instagramAnimator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VideoItemClickListener.this.adapter.activity.shareVideoTo("com.instagram.android");
            }
        });
        ClickAnimator whatsappAnimator = ClickAnimator.attach(shareWhatsapp);
        whatsappAnimator.setScale(1, 8.0f);
        whatsappAnimator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VideoItemClickListener.this.adapter.activity.shareVideoTo("com.whatsapp");
            }
        });
        // Shown last, after every view and listener has been set up.
        this.adapter.activity.shareDialog.show();
    }
}
