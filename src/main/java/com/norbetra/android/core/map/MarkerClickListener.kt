/*
 * Single-method callback, usable as a lambda, receiving a clicked marker's tag data, possibly
 * null.
 */
package com.norbetra.android.core.map

fun interface MarkerClickListener {
    fun onClick(tagData: Any?)
}
