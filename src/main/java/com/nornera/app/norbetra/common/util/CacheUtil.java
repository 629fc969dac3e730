/*
 * Measures and formats the app's cache usage. getCacheSize adds the size of the internal cache
 * directory to the sizes of all external cache directories, each summed recursively by
 * getFileSize. humanReadableByteCount turns a byte count into a short label.
 */
package com.nornera.app.norbetra.common.util;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.io.File;

public class CacheUtil {

    public static long getCacheSize(final Context context) {
        long size = 0;

        size += getFileSize(context.getCacheDir());

        // Entries can be null for storage that is not available; getFileSize counts those as 0.
        final File[] externalCacheDirs = ContextCompat.getExternalCacheDirs(context);

        for (File file : externalCacheDirs) {
            size += getFileSize(file);
        }

        return size;
    }

    public static long getFileSize(File dir) {
        if (dir == null) {
            return 0;
        }
        if (dir.isDirectory()) {
            long size = 0;
            File[] files = dir.listFiles();
            // listFiles returns null when the directory cannot be read
            if (files == null) {
                return 0;
            }
            for (File file : files) {
                size += getFileSize(file);
            }
            return size;
        } else {
            // Plain files report their length, which is 0 for a path that does not exist.
            return dir.length();
        }
    }

    public static String humanReadableByteCount(long bytes, boolean si) {
        int unit = si ? 1000 : 1024;
        if (bytes < unit) return bytes + " B";
        // exp is the largest power of unit not above bytes: with 1024, 1536 gives a log ratio near
        // 1.06, so exp is 1, the prefix is Ki and the result is "1.5 KiB"; with si, 1500 gives
        // "1.5 kB". The decimal separator follows the default locale.
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        String pre = (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + (si ? "" : "i");
        return String.format("%.1f %sB", bytes / Math.pow(unit, exp), pre);
    }
}
