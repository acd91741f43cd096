/*
 * Builds a three-column grid in code and fills it asynchronously. A PhotoDirectoryLoader runs with
 * the host activity's SHOW_GIF flag, and its callback replaces the adapter's items with the loaded
 * albums and redraws the grid.
 */
package com.zendaren.master.mv.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendaren.master.mv.model.PhotoDirectory;

import java.util.List;

import app.core.PhotoDirectoryCallback;
import app.core.PhotoDirectoryLoader;
import app.core.PhotoPickerAdapter;

/**
 * The photo grid of the image picker: loads the device's photo albums from MediaStore and shows the
 * first album's photos in three columns.
 */
public class Likely_PhotoPickerFragment extends Fragment {
    /**
     * Created with the fragment, so the grid can be attached before any album arrives; the grid
     * stays empty until the loader's callback.
     */
    public PhotoPickerAdapter photoAdapter = new PhotoPickerAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView grid = new RecyclerView(inflater.getContext());
        grid.setLayoutManager(new GridLayoutManager(inflater.getContext(), 3));
        grid.setAdapter(photoAdapter);
        Bundle args = new Bundle();
        // The flag is copied from the activity's intent and defaults to false when the extra is
        // absent.
        args.putBoolean("SHOW_GIF", getActivity().getIntent().getBooleanExtra("SHOW_GIF", false));
        new PhotoDirectoryLoader(getActivity(), args, new PhotoDirectoryCallback() {
            @Override
            public void onDirectoriesLoaded(List<PhotoDirectory> directories) {
                // The whole list is replaced, not merged, so a second load shows only the newest
                // albums.
                photoAdapter.items = directories;
                photoAdapter.notifyDataSetChanged();
            }
        }).execute(new String[0]);
        return grid;
    }
}
