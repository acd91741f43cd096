/*
 * Queries the device's audio through MediaStore, sorted by title, and lists the titles. A tap
 * writes the chosen path into Story_Creating_Activity's static musicPath and the name into that
 * screen's label, then returns RESULT_OK.
 */
package com.zendaren.master.mv.activity;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

import app.core.BaseActivity;

/** Lists the device's audio; a tap makes it the story's music (path and name) and returns. */
public class Activity_MusicDisplay extends BaseActivity {
    /**
     * names and paths are filled in the same loop, so one index gives a track's title and its file
     * path.
     */
    public final ArrayList<String> names = new ArrayList<>();
    public final ArrayList<String> paths = new ArrayList<>();
    public ListView listView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listView = new ListView(this);
        setContentView(listView);
        // The projection puts the title at column 0 and the file path at column 1, which is the
        // order the loop reads them.
        Cursor cursor = getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.DATA}, null, null, MediaStore.Audio.Media.TITLE);
        // A null cursor leaves both lists empty, so the screen shows no rows.
        while (cursor != null && cursor.moveToNext()) {
            names.add(cursor.getString(0));
            paths.add(cursor.getString(1));
        }
        if (cursor != null) {
            cursor.close();
        }
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Story_Creating_Activity.musicPath = paths.get(position);
                // The label is a static view of the story screen that may be absent, so it is set
                // only when present; musicPath is set either way.
                if (Story_Creating_Activity.musicNameText != null) {
                    Story_Creating_Activity.musicNameText.setText(names.get(position));
                }
                setResult(RESULT_OK);
                finish();
            }
        });
    }
}
