/*
 * Opens the activity's bottom sheet for one row of the video list. onClick stores the row's link
 * and a file name cut from that link on the activity, fills the sheet's title and status views,
 * and shows a native ad or hides the ad card. It then wires the sheet's buttons: cancel and report
 * close the sheet, and the share buttons call the activity's share methods. The status text starts
 * a VideoDownloadTask unless the .mp4 already sits in the MagicallyMaster/Videos folder on
 * external storage. The sheet and its views belong to the activity and are rewired on every click,
 * so the listeners act on the row clicked last.
 */
package app.core;

import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.zendaren.master.mv.R;
import com.zendaren.master.mv.activity.Activity_Video_Status_Main_Catrgory_List;

import java.io.File;

public class DownloadClickListener implements View.OnClickListener {
    /**
     * Adapter of the list; its activity field gives the sheet, the item list and the shared
     * download state.
     */
    public final Activity_Video_Status_Main_Catrgory_List.VideoListAdapter holder;
    /**
     * Index into the activity's videoItems for the row this listener is bound to.
     */
    public final int position;

    public DownloadClickListener(Activity_Video_Status_Main_Catrgory_List.VideoListAdapter videoListAdapter, int position) {
        this.holder = videoListAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        this.holder.activity.videoLink = this.holder.activity.videoItems.get(this.position).getVideo();
        this.holder.activity.videoName = this.holder.activity.videoItems.get(this.position).getTitle();
        String videoLink = this.holder.activity.videoLink;
        // file name of the video link without its extension
        String videoName = videoLink.substring(videoLink.lastIndexOf("/") + 1);
        String res = videoName.substring(0, videoName.indexOf("."));
        Log.e("res", res);
        // The title stored above is replaced here, so the sheet label and the file checks both use
        // the name from the link.
        this.holder.activity.videoName = res;
        this.holder.activity.appType = "";
        // The ad goes into the sheet's own containers; when ads are off, the card is looked up on
        // the activity rather than on the sheet.
        if (AdConfig.nativeAdStatus.equals(1)) {
            RelativeLayout adText123 = this.holder.activity.bottomSheet.findViewById(R.id.adtext_native);
            FrameLayout native123 = this.holder.activity.bottomSheet.findViewById(R.id.fb_native);
            AdManagerActivity.getInstance().loadNativeAd(this.holder.activity, native123, adText123);
        } else {
            ((CardView) this.holder.activity.findViewById(R.id.card123)).setVisibility(View.GONE);
        }
        TextView songName = this.holder.activity.bottomSheet.findViewById(R.id.songName);
        songName.setText(this.holder.activity.videoName);
        Button cancle_save = this.holder.activity.bottomSheet.findViewById(R.id.cancel);
        this.holder.activity.bottomSheet.findViewById(R.id.report).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DownloadClickListener.this.holder.activity.bottomSheet.dismiss();
            }
        });
        this.holder.activity.statusIcon = this.holder.activity.bottomSheet.findViewById(R.id.downloaded);
        this.holder.activity.downloadStatusText = this.holder.activity.bottomSheet.findViewById(R.id.download_progress_same);
        this.holder.activity.listProgressBar = this.holder.activity.bottomSheet.findViewById(R.id.rh_progress_bar);
        RelativeLayout save_layout = this.holder.activity.bottomSheet.findViewById(R.id.save_video);
        ImageView btnShareFacebook = this.holder.activity.bottomSheet.findViewById(R.id.btnShareFacebook);
        ImageView btnShareIntagram = this.holder.activity.bottomSheet.findViewById(R.id.btnShareIntagram);
        ImageView btnShareWhatsapp = this.holder.activity.bottomSheet.findViewById(R.id.btnShareWhatsapp);
        ImageView btnShareMoreImage = this.holder.activity.bottomSheet.findViewById(R.id.btnShareMoreImage);
        // The same folder is checked again by the download button; the file name is videoName plus
        // ".mp4".
        final String videoDir = Environment.getExternalStorageDirectory().toString() + "/MagicallyMaster/Videos/";
        // The label and icon show whether the file exists at the moment the sheet opens.
        if (new File(videoDir, this.holder.activity.videoName + ".mp4").exists()) {
            Uri.parse(Activity_Video_Status_Main_Catrgory_List.toHttpUri(this.holder.activity.videoLink).toString());
            this.holder.activity.downloadStatusText.setText("Downloaded");
            this.holder.activity.statusIcon.setImageDrawable(this.holder.activity.getResources().getDrawable(R.drawable.success));
            this.holder.activity.downloadStatusText.setBackground(this.holder.activity.getResources().getDrawable(R.drawable.roundgradientgreen));
            this.holder.activity.downloadStatusText.setTextColor(this.holder.activity.getResources().getColor(R.color.white));
        } else {
            this.holder.activity.downloadStatusText.setText("Save Video");
            this.holder.activity.downloadStatusText.setBackground(this.holder.activity.getResources().getDrawable(R.drawable.gradienttrs));
            this.holder.activity.downloadStatusText.setTextColor(this.holder.activity.getResources().getColor(R.color.black));
            this.holder.activity.statusIcon.setImageDrawable(this.holder.activity.getResources().getDrawable(R.drawable.download));
        }
        btnShareMoreImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DownloadClickListener.this.holder.activity.shareVideo();
            }
        });
        cancle_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DownloadClickListener.this.holder.activity.bottomSheet.dismiss();
            }
        });

        ClickAnimator downloadAnimator = ClickAnimator.attach(this.holder.activity.downloadStatusText);
        downloadAnimator.setScale(1, (float) 8);
        downloadAnimator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = Environment.getExternalStorageDirectory().toString() + "/" + "MagicallyMaster/Videos/";
                // Checked again at tap time, since the file may have been saved after the sheet
                // was shown; an existing file only raises a toast.
                if (new File(ViewUtils.appendAndBuild(new StringBuilder().append(videoDir).append(File.separator), DownloadClickListener.this.holder.activity.videoName, ".mp4"))
                        .exists()) {
                    Toast toast = Toast.makeText(DownloadClickListener.this.holder.activity, "You Have Already Downloaded Video", Toast.LENGTH_SHORT);
                    View view2 = toast.getView();
                    view2.setBackgroundResource(R.drawable.whitebg);
                    TextView text = (TextView) view2.findViewById(android.R.id.message);
                    // TextView.setTextAppearance(int) exists from API 23, so older devices keep
                    // the default toast text style.
                    if (Build.VERSION.SDK_INT >= 23) {
                        text.setTextAppearance(R.style.toastTextStyle);
                        text.setGravity(Gravity.CENTER);
                        text.setTextSize(20.0f);
                    }
                    // 17 is Gravity.CENTER, which puts the toast in the middle of the screen.
                    toast.setGravity(17, 0, 0);
                    toast.show();
                    return;
                }
                // The progress bar is shown before the task starts, and the link is passed as the
                // task's only argument.
                DownloadClickListener.this.holder.activity.listProgressBar.setVisibility(View.VISIBLE);
                DownloadClickListener.this.holder.activity.new VideoDownloadTask().execute(new String[]{DownloadClickListener.this.holder.activity.videoLink});
            }
        });

        ClickAnimator facebookAnimator = ClickAnimator.attach(btnShareFacebook);
        facebookAnimator.setScale(1, (float) 8);
        facebookAnimator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each share button hands the target app's package name to shareVideoToApp.
                DownloadClickListener.this.holder.activity.shareVideoToApp("com.facebook.katana");
            }
        });
        ClickAnimator instagramAnimator = ClickAnimator.attach(btnShareIntagram);
        instagramAnimator.setScale(1, (float) 8);
        instagramAnimator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DownloadClickListener.this.holder.activity.shareVideoToApp("com.instagram.android");
            }
        });
        ClickAnimator whatsappAnimator = ClickAnimator.attach(btnShareWhatsapp);
        whatsappAnimator.setScale(1, (float) 8);
        whatsappAnimator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DownloadClickListener.this.holder.activity.shareVideoToApp("com.whatsapp");
            }
        });
        // Shown only after every view and listener is set, so the first tap already sees this
        // row's state.
        this.holder.activity.bottomSheet.show();
    }
}
