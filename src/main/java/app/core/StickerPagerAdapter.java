/*
 * Builds a tabbed pager whose pages are created on demand. getItem packs the URL list at a
 * position into a fresh PageFragment's arguments, and the fragment rebuilds a three-column picture
 * grid from those arguments alone. titles and urls are read by the same index, so getCount depends
 * on urls having at least as many entries as titles. A tapped cell's URL goes straight to the
 * hosting activity through a cast.
 */
package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * The sticker lists' pager: one tab per category, each a grid of the category's pictures. A tap
 * hands the picture's URL to the activity, which must be an OnStickerClickListener.
 */
public class StickerPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * The host activity implements this. PageFragment casts getActivity() to this type, so with
     * any other host a tap throws ClassCastException.
     */
    public interface OnStickerClickListener {
        void onStickerClick(String url);
    }

    public final List<String> titles;
    /**
     * Indexed like titles: urls.get(i) is the picture list of tab i.
     */
    public final List<ArrayList<String>> urls;

    public StickerPagerAdapter(FragmentManager fm, List<String> titles, List<ArrayList<String>> urls) {
        // Only the visible page's fragment is resumed. A state adapter may destroy off-screen page
        // fragments and later recreate them from their saved arguments.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
        this.urls = urls;
    }

    @Override
    public Fragment getItem(int position) {
        PageFragment page = new PageFragment();
        Bundle args = new Bundle();
        // The list travels as a fragment argument rather than a field, so a page the framework
        // recreates still has its pictures.
        args.putStringArrayList("urls", urls.get(position));
        page.setArguments(args);
        return page;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    public static class PageFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // The key must match the one written in getItem.
            final ArrayList<String> pictures = getArguments().getStringArrayList("urls");
            RecyclerView grid = new RecyclerView(inflater.getContext());
            grid.setLayoutManager(new GridLayoutManager(inflater.getContext(), 3));
            grid.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    ImageView picture = new ImageView(parent.getContext());
                    // 96 dp converted to pixels. For example, at density 2.0 each cell is 192 px
                    // square.
                    int size = (int) (96 * parent.getResources().getDisplayMetrics().density);
                    picture.setLayoutParams(new RecyclerView.LayoutParams(size, size));
                    // The anonymous subclass is empty because RecyclerView.ViewHolder is abstract.
                    // The ImageView itself is itemView.
                    return new RecyclerView.ViewHolder(picture) {
                    };
                }

                @Override
                public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
                    final String url = pictures.get(position);
                    // Binding a recycled cell starts a new Glide load into the same ImageView,
                    // which replaces that view's earlier request.
                    Glide.with(holder.itemView).load(url).into((ImageView) holder.itemView);
                    // Each bind sets a new listener that captures this position's url, so a
                    // recycled cell reports the picture it now shows.
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ((OnStickerClickListener) getActivity()).onStickerClick(url);
                        }
                    });
                }

                @Override
                public int getItemCount() {
                    return pictures.size();
                }
            });
            return grid;
        }
    }
}
