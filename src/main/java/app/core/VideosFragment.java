/*
 * Lists the saved .mp4 videos from two folders in a two-column grid, newest first. A tap opens the
 * player, and deleting asks for confirmation first. onCreateView calls refresh to fill the static
 * files array, then gives that array to a FileAdapter whose ItemListener handles row clicks.
 * ItemListener passes opens back to the fragment's open and builds the confirm dialog around
 * DeleteFileClickListener.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendaren.master.mv.R;
import com.zendaren.master.mv.activity.gallery.Video_Playing;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * "Videos" tab of My Work: the saved videos, newest first, each opens in Video_Playing and can be
 * deleted after confirming. {@link #files} is the list the delete confirmation acts on.
 */
public class VideosFragment extends BaseFragment {
    /**
     * Static, so every instance shares it and it stays set after the fragment is gone; refresh
     * replaces it, and confirmDelete points it at the array the tapped row came from.
     */
    public static File[] files;
    public RecyclerView recyclerView;
    public View emptyLayout;
    /** Number of files listed; 0 shows the empty state. */
    public int emptyState;
    public FileAdapter adapter;

    /** The folders this tab lists. */
    public File[] folders() {
        // The app's saved-video folder is listed first and OutputPaths.videoDir second; refresh
        // drops no duplicates, so a folder given twice would list its files twice.
        return new File[]{new File(StorageUtils.getSavedVideoDir(getContext())), OutputPaths.videoDir};
    }

    public boolean accepts(String lowerName) {
        // The caller lower-cases the name first, so clip.MP4 matches as well as clip.mp4; any
        // other extension is skipped.
        return lowerName.endsWith(".mp4");
    }

    public void open(File file) {
        Intent intent = new Intent(getContext(), Video_Playing.class);
        // The player reads the path under the key saved_file_path.
        intent.putExtra("saved_file_path", file.getAbsolutePath());
        startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_saved_files, container, false);
        recyclerView = root.findViewById(R.id.rv_saved);
        emptyLayout = root.findViewById(R.id.ll_empty);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // Runs before the adapter is built because FileAdapter keeps the array it is given, so the
        // grid shows the files as they were at this call.
        refresh();
        adapter = new FileAdapter(getContext(), files);
        adapter.listener = new ItemListener();
        recyclerView.setAdapter(adapter);
        // emptyState holds the file count set by refresh, so the empty layout shows only when no
        // video was found.
        emptyLayout.setVisibility(emptyState == 0 ? View.VISIBLE : View.GONE);
        return root;
    }

    /** Reads this tab's files from its folders into {@link #files}, newest first. */
    public void refresh() {
        ArrayList<File> list = new ArrayList<>();
        for (File dir : folders()) {
            File[] in = dir.listFiles();
            // listFiles gives null for a missing or unreadable folder; that folder is skipped and
            // the other one is still listed.
            if (in == null) continue;
            for (File f : in) {
                // isFile leaves out subfolders.
                if (f.isFile() && accepts(f.getName().toLowerCase())) list.add(f);
            }
        }
        Collections.sort(list, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                // The arguments are reversed so larger timestamps come first: a file modified at
                // 2000 sorts before one modified at 1000.
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        files = list.toArray(new File[0]);
        emptyState = files.length;
    }

    /**
     * Binds each file of its own array to a grid cell with its name and thumbnail; clicks go
     * through listener, which must be set before the first bind.
     */
    public class FileAdapter extends RecyclerView.Adapter<FileAdapter.Holder> {
        public final Context context;
        public final File[] files;
        public ItemListener listener;

        public FileAdapter(Context context, File[] files) {
            this.context = context;
            this.files = files;
        }

        public class Holder extends RecyclerView.ViewHolder {
            public final ImageView thumbnail;
            public final TextView title;
            public final View delete;

            public Holder(View itemView) {
                super(itemView);
                thumbnail = itemView.findViewById(R.id.thumbnail);
                title = itemView.findViewById(R.id.title);
                delete = itemView.findViewById(R.id.delete);
            }
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(context).inflate(R.layout.saved_file_item, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, final int position) {
            // position is captured final here, so the delete click passes the index this cell had
            // when it was bound.
            final File file = files[position];
            holder.title.setText(file.getName());
            ImageLoader.with(context).load(file).into(holder.thumbnail);
            holder.thumbnail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.open(file);
                }
            });
            holder.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the adapter's own array rather than the fragment's, so the index
                    // matches the array the row was drawn from.
                    listener.confirmDelete(FileAdapter.this.files, position);
                }
            });
        }

        @Override
        public int getItemCount() {
            return files.length;
        }
    }

    /** What a row's clicks do. */
    public class ItemListener {
        public void open(File file) {
            VideosFragment.this.open(file);
        }

        public void confirmDelete(File[] shown, int position) {
            // Points the shared array at the shown one before the dialog opens, because
            // DeleteFileClickListener is given only the fragment and the index.
            files = shown;
            final OptionsDialog dialog = new OptionsDialog(getContext());
            // The delete button gets the fragment, the index and the dialog; cancel only closes
            // the dialog and touches no file.
            dialog.findViewById(R.id.btn_delete).setOnClickListener(new DeleteFileClickListener(VideosFragment.this, position, dialog));
            dialog.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }
}
