/*
 * Feeds a RecyclerView of color swatches in which position 0 is a custom color chooser and every
 * later position tints its swatch with one entry of the colors array. Each bound item gets a
 * ClickAnimator whose click listener is a ColorPickerClickListener built from this adapter and the
 * item's position.
 */
package app.core;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zendaren.master.mv.R;

public class ColorPickerAdapter extends RecyclerView.Adapter {

    public Context context;
    public int[] colors;
    public ColorSelectListener colorSelectListener;

    public ColorPickerAdapter(Context context, int[] colors, ColorSelectListener listener){
        this.context = context;
        this.colors = colors;
        this.colorSelectListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ColorViewHolder(LayoutInflater.from(context).inflate(R.layout.story_item_color, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ColorViewHolder colorViewHolder = (ColorViewHolder)holder;
        // Position 0 is the "choose color" item; the rest map to colors[position - 1]
        if(position == 0){
            colorViewHolder.circleView.setImageResource(R.drawable.story_ic_choose_color);
            // INVISIBLE rather than GONE keeps the hidden swatch's space, so the chooser item has
            // the same size as the color items.
            colorViewHolder.colorView.setVisibility(View.INVISIBLE);
        }else{
            colorViewHolder.circleView.setImageResource(R.drawable.story_story_background_color_select);
            colorViewHolder.colorView.setVisibility(View.VISIBLE);
            // MULTIPLY tints the drawable while keeping its shading; position 3 takes colors[2],
            // because the chooser occupies position 0.
            colorViewHolder.colorView.getDrawable().setColorFilter(colors[position - 1], PorterDuff.Mode.MULTIPLY);
        }
        ClickAnimator animator = ClickAnimator.attach(colorViewHolder.itemView);
        animator.setScale(1, 8.0F);
        animator.setOnClickListener(new ColorPickerClickListener(this, position));

    }

    @Override
    public int getItemCount() {
        // One more than the color count makes room for the chooser, so an empty array still shows
        // a single item.
        return colors.length + 1;
    }

    public class ColorViewHolder extends RecyclerView.ViewHolder {

        public ImageView colorView;
        public ImageView circleView;

        public ColorViewHolder(View itemView) {
            super(itemView);
            colorView = (ImageView)itemView.findViewById(R.id.color);
            circleView = (ImageView)itemView.findViewById(R.id.imgCircle);
        }
    }

    public interface ColorSelectListener{
    }
}
