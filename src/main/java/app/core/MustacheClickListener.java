package app.core;

import android.view.View;

import com.zendaren.master.mv.R;
import com.zendaren.master.mv.activity.Activity_PhotoEditor;

import java.util.ArrayList;

public  class MustacheClickListener implements View.OnClickListener{
    public final Activity_PhotoEditor activity;
    public MustacheClickListener(Activity_PhotoEditor activity)
    {
        this.activity=activity;
    }
    @Override
    public void onClick(View v) {
        ViewUtils.setLabelColor(activity, R.color.normal_color,activity.crownLabel);
        ViewUtils.setLabelColor(activity, R.color.normal_color,activity.animalLabel);
        ViewUtils.setLabelColor(activity, R.color.normal_color,activity.eyeLabel);
        ViewUtils.setLabelColor(activity, R.color.normal_color,activity.headLabel);
        ViewUtils.setLabelColor(activity, R.color.hover_color,activity.mustacheLabel);
        ViewUtils.setLabelColor(activity, R.color.normal_color,activity.funnyLabel);
        if (activity.stickerListLayout.getVisibility() == View.GONE) {
            activity.stickerListLayout.setVisibility(View.VISIBLE);
        } else {
            activity.stickerListLayout.setVisibility(View.GONE);
        }
        activity.animalStickerLayout.setVisibility(View.GONE);
        Activity_PhotoEditor.models = new ArrayList<>();
        activity.setupStickerAdapter(Activity_PhotoEditor.models);
    }
}
