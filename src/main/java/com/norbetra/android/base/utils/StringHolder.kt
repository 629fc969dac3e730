package com.norbetra.android.base.utils

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

/**
 * Used instead of primitive [String] in UI state to not hold context; the text is resolved
 * with [getString] only when it is needed.
 **/
interface StringHolder : Parcelable {
    /**
     * Resolved at display time, so the text follows the given context's current locale.
     */
    fun getString(context: Context): String
}

/**
 * Reads a [StringTemplate] from this [Parcel].
 */
fun Parcel.toStringTemplate(): StringTemplate {
    return StringTemplate.create(this)
}

/**
 * A helper extension method to convert [String] to [StringHolder]
 */
fun String.asStringHolder(): StringHolder {
    // The text is kept as given, with no resource lookup.
    return SimpleString(string = this)
}
