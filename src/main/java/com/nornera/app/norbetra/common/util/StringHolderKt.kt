/*
 * Adds two conversions: rebuilding a StringTemplate from a Parcel through StringTemplate.create,
 * and wrapping a plain String as a SimpleString StringHolder.
 */
@file:JvmName("StringHolderKt")

package com.nornera.app.norbetra.common.util

import com.norbetra.android.core.SimpleString
import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.StringTemplate

import android.os.Parcel

fun Parcel.toStringTemplate(): StringTemplate = StringTemplate.create(this)

fun String.asStringHolder(): StringHolder {
    return SimpleString(this)
}
