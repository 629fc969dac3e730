/*
 * Declares lookups by resource id for plain strings, string arrays, formatted strings and quantity
 * (plural) strings. Implementations decide where the resources come from.
 */
package com.nornera.app.norbetra.common.util

import androidx.annotation.ArrayRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

interface StringProvider {
    fun getString(@StringRes resId: Int): String

    fun getStringArray(@ArrayRes id: Int): Array<String>

    fun getString(@StringRes resId: Int, vararg formatArgs: Any): String

    fun getQuantityString(@PluralsRes id: Int, quantity: Int): String
}
