/*
 * Keeps only a string resource id, which can be parcelled, and looks up the text when getString
 * receives a Context.
 */
package com.nornera.app.norbetra.common.util

import android.content.Context

import androidx.annotation.StringRes

import kotlinx.parcelize.Parcelize

@Parcelize
data class StringResource(@StringRes private val stringId: Int) : StringHolder {
    override fun getString(context: Context): String = context.getString(stringId)
}
