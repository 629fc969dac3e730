/*
 * Builds a geo: URI from a position's coordinates and label and asks the system to view it,
 * typically in a map app.
 */
package com.norbetra.android.core.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

public fun startNavigationIntent(position: PositionForNavigation, context: Context) {
    val uri = "geo:${position.lat},${position.lng}?q=${position.lat},${position.lng}${position.label}"
    val launchIntent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
    context.startActivity(launchIntent)
}
