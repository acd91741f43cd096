/*
 * Shows story templates fetched from the server, with a progress bar during loading and an
 * optional banner ad. onCreate shows the progress bar and enqueues loadTemplates with a
 * TemplatesLoadCallback that receives this activity. templates, templateAdapter and isLoading are
 * public fields for code outside this class to fill; nothing in this class creates templateAdapter
 * or attaches it to listView. Cell taps reach a TemplateClickListener built from the adapter and
 * the tapped template.
 */
package com.zendaren.master.mv.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zendaren.master.mv.R;
import com.zendaren.master.mv.model.ItemTemplate;

import java.util.ArrayList;

import app.core.AdConfig;
import app.core.AdManagerActivity;
import app.core.BaseActivity;
import app.core.ClickAnimator;
import app.core.ApiClient;
import app.core.ImageLoader;
import app.core.ImageOptions;
import app.core.NetworkEvent;
import app.core.TemplateClickListener;
import app.core.TemplateListener;
import app.core.TemplatesLoadCallback;

public class MoreStoryActivity extends BaseActivity {
    public RecyclerView listView;
    public ProgressBar progressBar;
    public ImageView backButton;

    public boolean isLoading = true;
    public TemplateAdapter templateAdapter;
    /**
     * Starts empty, so an adapter built on this list shows no cells until templates are added.
     */
    public ArrayList<ItemTemplate> templates = new ArrayList<>();

    /**
     * Handed to the adapter; TemplateClickListener opens the story editor through it.
     */
    public TemplateListener loadListener = new TemplateClickHandler(this);

    /** Opens Story_Creating_Activity for the tapped template (see TemplateClickListener). */
    public static class TemplateClickHandler implements TemplateListener {
        public final MoreStoryActivity activity;

        public TemplateClickHandler(MoreStoryActivity activity) {
            this.activity = activity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_whats_new_more_story);

        // Only a value equal to the boxed integer 1 shows the banner; any other value hides the ad
        // strip.
        if (AdConfig.bannerAdStatus.equals(1)) {
            RelativeLayout layout= (RelativeLayout) findViewById(R.id.adtext);
            ((LinearLayout) findViewById(R.id.banner_container)).addView(AdManagerActivity.getInstance().createBannerAd(this,layout));
        } else {
            ((RelativeLayout) findViewById(R.id.ll_ad_bootom)).setVisibility(View.GONE);
        }



        backButton = (ImageView) findViewById(R.id.back);

        listView = (RecyclerView) findViewById(R.id.list_video);
        progressBar = (ProgressBar) findViewById(R.id.pg);
        // Made visible before the request starts; nothing in this class hides it again.
        progressBar.setVisibility(View.VISIBLE);

        // listView and progressBar are assigned before the request is made, so both fields hold
        // their views before the callback is created.
        ApiClient.getInstance()
                .create(NetworkEvent.class)
                .loadTemplates()
                .enqueue(new TemplatesLoadCallback(this));

        backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    public class TemplateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public ArrayList<ItemTemplate> templates;
        public Context context;
        public TemplateListener listener;

        public class TemplateViewHolder extends RecyclerView.ViewHolder {
            public ImageView thumbnail;

            public TemplateViewHolder(View itemView) {
                super(itemView);
                thumbnail = itemView.findViewById(R.id.thumb);
            }
        }

        public TemplateAdapter(Context context, ArrayList<ItemTemplate> templates, TemplateListener templateListener, boolean isLoading) {
            this.context = context;
            this.templates = templates;
            this.listener = templateListener;
        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new TemplateViewHolder(LayoutInflater.from(context).inflate(R.layout.story_item_template_big, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            TemplateViewHolder ivh = (TemplateViewHolder) holder;
            ItemTemplate template = templates.get(position);
            // Each thumbnail is requested at a fixed 250 by 250 size through
            // ImageOptions.override, whatever the cell's measured size.
            ImageLoader.with(context)
                    .load(template.getThumb())
                    .apply( new ImageOptions()
                            .override(250, 250)
                    )
                    .into(ivh.thumbnail);


            // The animator wraps the whole item view, so a tap anywhere in the cell opens the
            // template; it is reattached on every bind, so a recycled cell reports its new
            // template.
            ClickAnimator e = ClickAnimator.attach(ivh.itemView);
            e.setScale(1, 8.0F);
            e.setOnClickListener(new TemplateClickListener(this, template));
        }

        @Override
        public int getItemCount() {
            // Reads the live list size, so the count follows whatever the templates list holds
            // when RecyclerView asks.
            return templates.size();
        }

    }

}
