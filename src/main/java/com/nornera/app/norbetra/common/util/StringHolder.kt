/*
 * Defines parcelable text that is resolved to a String only when a Context is supplied.
 */
package com.nornera.app.norbetra.common.util

import android.content.Context
import android.os.Parcelable

interface StringHolder : Parcelable {
    fun getString(context: Context): String
}
