/*
 * Parcelable plural resource id and count that picks the quantity string for the count and formats
 * the count into it.
 */
package com.norbetra.android.core

import android.content.Context
import kotlinx.parcelize.Parcelize

@Parcelize
data class Plurals(
    private val pluralId: Int,
    private val value: Int,
) : StringHolder {

    override fun getString(context: Context): String = context.resources.getQuantityString(pluralId, value).format(value)
}
