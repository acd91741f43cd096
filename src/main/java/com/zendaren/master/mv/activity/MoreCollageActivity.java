/*
 * Shows a fixed set of eleven collage-layout previews in a three-column grid, with a banner ad
 * when AdConfig enables it. Each cell's tap goes through ClickAnimator to a CollageClickListener
 * built from the adapter and the cell's position, so the array order decides which layout a
 * position means.
 */
package com.zendaren.master.mv.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendaren.master.mv.R;
import com.zendaren.master.mv.model.MyListData;

import app.core.AdConfig;
import app.core.AdManagerActivity;
import app.core.BaseActivity;
import app.core.ClickAnimator;
import app.core.CollageClickListener;
import app.core.ViewUtils;

public class MoreCollageActivity extends BaseActivity{
    public RecyclerView gridView;
    public CollageAdapter gridAdapter;
    /**
     * True here, so every preview is listed; false would cap the grid at three cells.
     */
    public boolean showAll = true;

    /**
     * Each entry carries only a drawable id, and its index in this array is the position handed to
     * CollageClickListener.
     */
    public MyListData[] myListData = new MyListData[]{
            new MyListData(R.drawable.college_grid_2),
            new MyListData(R.drawable.college_grid_3),
            new MyListData(R.drawable.college_grid_4),
            new MyListData(R.drawable.college_grid_5),
            new MyListData(R.drawable.college_grid_6),
            new MyListData(R.drawable.college_grid_7),
            new MyListData(R.drawable.college_grid_8),
            new MyListData(R.drawable.college_grid_9),
            new MyListData(R.drawable.college_grid_10),
            new MyListData(R.drawable.college_grid_11),
            new MyListData(R.drawable.college_grid_12),


    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_collage);
        ((ImageView) findViewById(R.id.back)).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View view) {
                onBackPressed();
            }
        });

        // Only a value equal to the boxed integer 1 shows the banner; any other value hides the
        // whole ad strip instead.
        if (AdConfig.bannerAdStatus.equals(1)) {
            RelativeLayout layout= (RelativeLayout) findViewById(R.id.adtext);
            ((LinearLayout) findViewById(R.id.banner_container)).addView(AdManagerActivity.getInstance().createBannerAd(this,layout));
        } else {
            ((RelativeLayout) findViewById(R.id.ll_ad_bootom)).setVisibility(View.GONE);
        }

        gridView = (RecyclerView) findViewById(R.id.grid);
        gridAdapter = new CollageAdapter(this, myListData, showAll);
        // Tells RecyclerView that adapter changes never change the grid's own size, which holds
        // for this fixed array.
        gridView.setHasFixedSize(true);
        gridView.setLayoutManager(new GridLayoutManager(this, 3));
        gridView.setAdapter(gridAdapter);


    }


    public class CollageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


        public MyListData[] items;
        public Context context;
        public boolean showAll;

        public class CollageViewHolder extends RecyclerView.ViewHolder {
            public ImageView imageView;
            public RelativeLayout container;

            public CollageViewHolder(View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.imageView);
                container = itemView.findViewById(R.id.relativeLayout);
            }
        }

        public CollageAdapter(Context context, MyListData[] items, boolean showAll) {
            this.items = items;
            this.context = context;
            this.showAll = showAll;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new CollageViewHolder(ViewUtils.inflate(parent, R.layout.list_item_big, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            CollageViewHolder ivh = (CollageViewHolder) holder;
            MyListData myListData = items[position];
            ivh.imageView.setImageResource(items[position].getImgId());
            // A fresh ClickAnimator and listener are attached on every bind, so a recycled cell's
            // tap always reports its current position.
            ClickAnimator e = ClickAnimator.attach(ivh.container);
            e.setScale(1, 8.0F);
            e.setOnClickListener(new CollageClickListener(this, position));
        }

        @Override
        public int getItemCount() {
            // With showAll false only the first three previews are bound; with true, all eleven
            // are.
            if (!showAll) {

                return 3;
            }
            return items.length;
        }
    }
}
