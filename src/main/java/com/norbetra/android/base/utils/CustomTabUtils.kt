/*
 * Opens a URL in a Chrome Custom Tab with sharing enabled, the page title shown and, when
 * available, an app-drawn back-arrow close icon.
 */
package com.norbetra.android.base.utils

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import com.norbetra.android.base.R

fun openCustomTab(context: Context, url: String) {
    val intentBuilder = CustomTabsIntent.Builder()
    intentBuilder.setShareState(CustomTabsIntent.SHARE_STATE_ON)
    intentBuilder.setShowTitle(true)

    // If the drawable cannot be loaded, the builder keeps the browser's default close button.
    closeIcon(context)?.let {
        intentBuilder.setCloseButtonIcon(it)
    }

    val customTabsIntent = intentBuilder.build()
    customTabsIntent.launchUrl(context, Uri.parse(url))
}

/**
 * Loads the drawable without a theme and rasterises it to a Bitmap at its intrinsic size.
 */
private fun closeIcon(context: Context): Bitmap? =
    ResourcesCompat.getDrawable(context.resources, R.drawable.baseline_arrow_back_24dp, null)?.toBitmap()
