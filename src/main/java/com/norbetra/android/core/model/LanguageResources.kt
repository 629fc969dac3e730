/*
 * Picks the Czech or the default text by the resource_bucket string resource; any bucket other
 * than "cs" gives the default.
 */
package com.norbetra.android.core.model

import android.content.Context
import com.norbetra.android.core.R

data class LanguageResources(
    private val cs: String,
    private val default: String,
) {
    fun getString(context: Context): String {
        val bucket = context.getString(R.string.resource_bucket)
        return when (bucket) {
            "cs" -> cs
            else -> default
        }
    }
}
