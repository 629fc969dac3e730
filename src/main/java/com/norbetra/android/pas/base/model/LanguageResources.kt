/*
 * Holds three string variants and chooses one by the context's resource bucket.
 */
package com.norbetra.android.pas.base.model

import android.content.Context
import com.norbetra.android.base.R

data class LanguageResources(
    private val cs: String,
    private val sk: String,
    private val default: String,
) {

    /**
     * Bucket values other than cs or sk return default.
     */
    fun getString(context: Context): String = when (context.getString(R.string.resource_bucket)) {
        "cs" -> cs
        "sk" -> sk
        else -> default
    }
}
