/*
 * Adds up the bytes of every file in the app's internal and external cache directories by walking
 * them recursively, and formats byte counts as text.
 */
package com.norbetra.android.common.util;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.io.File;

public class CacheUtil {

    public static long getCacheSize(Context context) {
        long size = 0;
        size += getFileSize(context.getCacheDir());//builtin
        final File[] externalCacheDirs = ContextCompat.getExternalCacheDirs(context);
        // getExternalCacheDirs may hold null entries for unavailable storage; getFileSize returns
        // 0 for those.
        for (File externalCacheDir : externalCacheDirs) {
            size += getFileSize(externalCacheDir);
        }
        return size;
    }

    public static long getFileSize(File dir) {
        if (dir == null) {
            return 0;
        }

        if (dir.isDirectory()) {
            long dirSize = 0;
            final File[] files = dir.listFiles();
            if (files == null) {
                return 0;
            }
            for (File file : files) {
                dirSize += getFileSize(file);
            }
            return dirSize;
        } else {
            return dir.length();
        }
    }

	public static String humanReadableByteCount(long bytes, boolean si) {
		int unit = si ? 1000 : 1024;
		if (bytes < unit) return bytes + " B";
		// Picks the unit power from the logarithm: 1536 bytes with si false gives exp 1, prefix
		// "Ki", and output "1.5 KiB", with the decimal mark following the default locale.
		int exp = (int) (Math.log(bytes) / Math.log(unit));
		String pre = (si ? "kMGTPE" : "KMGTPE").charAt(exp-1) + (si ? "" : "i");
		return String.format("%.1f %sB", bytes / Math.pow(unit, exp), pre);
	}
}
