/*
 * Resolves a plurals resource for a count. The count chooses the quantity form, and that form's
 * format placeholder is then filled with the same count.
 */
package com.norbetra.android.base.utils

import android.content.Context
import androidx.annotation.PluralsRes
import androidx.compose.runtime.Stable
import kotlinx.parcelize.Parcelize

@Stable
@Parcelize
data class Plurals(
    @PluralsRes private val pluralId: Int,
    private val value: Int
) : StringHolder {
    override fun getString(context: Context): String {
        val format = context.resources.getQuantityString(pluralId, value)
        return String.format(format, value)
    }
}
