package app.core;

import com.zendaren.master.mv.model.PhotoDirectory;

import java.util.List;

/**
 * Receives the photo albums PhotoDirectoryLoader read from MediaStore.
 */
public interface PhotoDirectoryCallback {
    /**
     * Receives every album of one load in a single call.
     */
    void onDirectoriesLoaded(List<PhotoDirectory> directories);
}
