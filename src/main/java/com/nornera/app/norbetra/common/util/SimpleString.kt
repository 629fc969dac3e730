/*
 * Wraps a fixed string as a parcelable StringHolder that returns it unchanged for any Context.
 */
package com.nornera.app.norbetra.common.util

import android.content.Context

import kotlinx.parcelize.Parcelize

@Parcelize
data class SimpleString(private val string: String) : StringHolder {
    override fun getString(context: Context): String = string
}
