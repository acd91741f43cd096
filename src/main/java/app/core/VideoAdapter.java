/*
 * Binds each Datum to a grid cell showing its title and thumbnail. A tap stores the Datum in the
 * static BaseActivity2.selectedDatum and starts Activity_PreviewVideo with the video and addText
 * values as extras. The preview thus receives the template both through the static field and
 * through the intent. items is held by reference, so changes to it appear only after the owner
 * notifies this adapter.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zendaren.master.mv.R;
import com.zendaren.master.mv.activity.Activity_PreviewVideo;
import com.zendaren.master.mv.model.Datum;

import java.util.List;

/**
 * Grid of templates (What's new, a magic video category). A tap chooses the template and opens
 * its preview.
 */
public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder> {
    public final Context context;
    public final List<Datum> items;

    public VideoAdapter(Context context, List<Datum> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.video_grid_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // final so the click listener can capture this row's Datum.
        final Datum datum = items.get(position);
        holder.title.setText(datum.getTitle());
        Glide.with(context).load(datum.getThumbnail()).into(holder.thumbnail);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before startActivity, so the field already holds this template when the
                // preview screen is created.
                BaseActivity2.selectedDatum = datum;
                Intent intent = new Intent(context, Activity_PreviewVideo.class);
                intent.putExtra("video_send", datum.getVideo());
                intent.putExtra("addText", datum.getAddText());
                // Starting an activity from a non-activity context would need
                // FLAG_ACTIVITY_NEW_TASK, so context is expected to be an activity.
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up the thumbnail and title views once per inflated cell rather than on every bind.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView thumbnail;
        public final TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.thumbnail);
            title = itemView.findViewById(R.id.title);
        }
    }
}
