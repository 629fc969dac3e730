@file:JvmName("StringHolderKt")

package com.nornera.app.norbetra.common.util

import android.os.Parcel

/**
 * Reads StringTemplate's parcel layout from the parcel's current position; the read order must
 * match.
 */
fun Parcel.toStringTemplate(): StringTemplate = StringTemplate.create(this)

fun String.asStringHolder(): StringHolder {
    return SimpleString(this)
}
