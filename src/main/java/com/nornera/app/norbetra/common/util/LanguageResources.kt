/*
 * Holds three string variants and picks one based on the app's resource bucket string.
 */
package com.nornera.app.norbetra.common.util

import android.content.Context
import com.nornera.app.norbetra.common.R

data class LanguageResources(private val cs: String, private val sk: String, private val default: String) {

    /**
     * Any bucket other than "cs" or "sk" yields the default text.
     */
    fun getString(context: Context) = when (context.getString(R.string.resource_bucket)) {
        "cs" -> cs
        "sk" -> sk
        else -> default
    }

}
