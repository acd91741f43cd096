package com.zendaren.master.mv.utils;

import java.io.File;

/** Name, suffix and readability of a media file (logged before the story's ffmpeg run). */
public class MediaInfo {
    public final String filePath;
    public final String fileName;
    public final String fileSuffix;
    public final String[] mediaSuffixes = {"mp4", "mp3", "wav", "aac", "m4a", "mov", "gif"};

    public MediaInfo(String filePath) {
        this.filePath = filePath;
        fileName = new File(filePath).getName();
        int dot = fileName.lastIndexOf('.');
        // Text after the last dot, lower-cased: "clip.MP4" gives "mp4"; a name without a dot has
        // no suffix.
        fileSuffix = dot < 0 ? "" : fileName.substring(dot + 1).toLowerCase();
    }

    /** 0 when the file can be read, -13 when it exists but cannot be read, -1 when it is missing. */
    public int nativePrepare(String path, boolean unused) {
        File file = new File(path);
        // A directory counts as missing, since isFile is false for it.
        return !file.isFile() ? -1 : file.canRead() ? 0 : -13;
    }
}
