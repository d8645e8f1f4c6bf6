package com.zallanix.jugao.videowatermark;

import android.content.Context;

public class FileUtils {
    /**
     * The app's cache folder on external storage, or the internal one when there is none; no
     * trailing separator.
     */
    public static String getDiskCachePath(Context context) {
        return context.getExternalCacheDir() != null ? context.getExternalCacheDir().getPath()
                : context.getCacheDir().getPath();
    }
}
