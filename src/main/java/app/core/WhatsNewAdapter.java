/*
 * Shows each template of the given list as a title and thumbnail in the home strip. A tap records
 * the template as the selected one and opens the preview screen with its video and text setting.
 */
package app.core;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zendaren.master.mv.R;
import com.zendaren.master.mv.activity.Activity_Master_Main;
import com.zendaren.master.mv.activity.Activity_PreviewVideo;
import com.zendaren.master.mv.model.Datum;

import java.util.List;

/**
 * The home screen's "What's new" strip; a tap chooses the template and opens its preview.
 */
public class WhatsNewAdapter extends RecyclerView.Adapter<WhatsNewAdapter.Holder> {
    public final Activity_Master_Main activity;
    /**
     * Kept as given; getItemCount reads its size, so an empty list gives an empty strip.
     */
    public final List<Datum> items;

    public WhatsNewAdapter(Activity_Master_Main activity, List<Datum> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(ViewUtils.inflate(parent, R.layout.whats_new_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final Datum datum = items.get(position);
        holder.title.setText(datum.getTitle());
        ImageLoader.with(activity).load(datum.getThumbnail()).into(holder.thumbnail);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before the preview starts, because later screens read the choice from this
                // static field; Activity_CropImage, for one, takes its frame ratio from it.
                BaseActivity2.selectedDatum = datum;
                Intent intent = new Intent(activity, Activity_PreviewVideo.class);
                // The preview reads the video under video_send and the text setting under addText.
                intent.putExtra("video_send", datum.getVideo());
                intent.putExtra("addText", datum.getAddText());
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final ImageView thumbnail;
        public final TextView title;

        public Holder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.thumbnail);
            title = itemView.findViewById(R.id.title);
        }
    }
}
