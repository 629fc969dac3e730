/*
 * Common Parcelable type for text resolved from a Context, with helpers that wrap a String or read
 * a StringTemplate from a Parcel.
 */
package com.norbetra.android.core

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

interface StringHolder : Parcelable {
    fun getString(context: Context): String
}

fun Parcel.toStringTemplate() = StringTemplate.create(this)
fun String.asStringHolder(): StringHolder = SimpleString(this)
