package app.core;

import android.content.Intent;

import com.zendaren.master.mv.activity.SavedImageViewActivity;

import java.io.File;

/** "Images" tab of My Work: the images the editors and the collage saved; one opens in SavedImageViewActivity. */
public class ImagesFragment extends VideosFragment {
    @Override
    public File[] folders() {
        // Only this one folder is listed.
        return new File[]{new File(AppPaths.ROOT_PATH, "PhotoEditor")};
    }

    @Override
    public boolean accepts(String lowerName) {
        // lowerName must already be lower case. Files are matched by extension only.
        return lowerName.endsWith(".jpg") || lowerName.endsWith(".png") || lowerName.endsWith(".jpeg");
    }

    @Override
    public void open(File file) {
        Intent intent = new Intent(getContext(), SavedImageViewActivity.class);
        intent.putExtra("uri", file.getAbsolutePath());
        startActivity(intent);
    }
}
