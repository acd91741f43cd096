/*
 * Builds a title-sorted list of the device's audio from MediaStore as MusicData, puts the tapped
 * track in the static SelectedMusicHolder and finishes with RESULT_OK. Both text fields share one
 * SongEditTextWatcher. updateViews writes durationValue and mirrorValue as seconds into whichever
 * field is not focused, and the updating flag stops the re-entry its own setText calls cause.
 */
package com.zendaren.master.mv.activity;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.zendaren.master.mv.R;
import com.zendaren.master.mv.model.MusicData;

import java.util.ArrayList;
import java.util.List;

import app.core.BaseActivity;
import app.core.SelectedMusicHolder;
import app.core.SongEditTextWatcher;

/**
 * Lists the device's audio files; tapping one puts it in SelectedMusicHolder and returns RESULT_OK
 * to the video screen. The two fields show where the chosen part starts and ends (seconds).
 */
public class Activity_Song_Edit extends BaseActivity {
    public final List<MusicData> tracks = new ArrayList<>();
    public EditText durationField;
    public EditText mirrorField;
    /**
     * Both are held in milliseconds; updateViews shows them divided by 1000, so 1500 appears as
     * 1.5.
     */
    public int durationValue;
    public int mirrorValue;
    /**
     * True only while updateViews is writing the fields.
     */
    public boolean updating;
    public final SecondsConverter converter = new SecondsConverter();

    /** Seconds typed in a field to milliseconds. */
    public static class SecondsConverter {
        public int convert(double seconds) {
            // Rounded to the nearest millisecond: 2.5 gives 2500 and 1.25 gives 1250.
            return (int) Math.round(seconds * 1000);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_song_edit);
        durationField = findViewById(R.id.song_start);
        mirrorField = findViewById(R.id.song_end);
        // One watcher serves both fields, so an edit in either reaches the same code.
        SongEditTextWatcher watcher = new SongEditTextWatcher(this);
        durationField.addTextChangedListener(watcher);
        mirrorField.addTextChangedListener(watcher);
        findViewById(R.id.song_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        List<String> titles = new ArrayList<>();
        Cursor cursor = getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.DURATION},
                null, null, MediaStore.Audio.Media.TITLE + " ASC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // Column indexes follow the projection order: 0 is the file path, 1 the title and
                // 2 the duration.
                MusicData track = new MusicData(cursor.getString(0), cursor.getString(1), cursor.getLong(2));
                tracks.add(track);
                // titles is filled beside tracks so that a list position picks the same track in
                // both.
                titles.add(track.track_Title);
            }
            cursor.close();
        }
        ((TextView) findViewById(R.id.song_empty)).setVisibility(tracks.isEmpty() ? View.VISIBLE : View.GONE);
        ListView list = findViewById(R.id.song_list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the chosen track is handed on; the calling screen reads it from the holder
                // after RESULT_OK.
                SelectedMusicHolder.current = tracks.get(position);
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    /**
     * Shows the start and end of the chosen part, in seconds. Its setText calls reach the fields'
     * watcher, which calls back here; that inner call does nothing.
     */
    public void updateViews() {
        if (updating) {
            return;
        }
        updating = true;
        // The field being typed in is left alone so its text is not overwritten in the middle of
        // an edit.
        if (!durationField.hasFocus()) {
            durationField.setText(String.valueOf(durationValue / 1000.0));
        }
        if (!mirrorField.hasFocus()) {
            mirrorField.setText(String.valueOf(mirrorValue / 1000.0));
        }
        updating = false;
    }
}
