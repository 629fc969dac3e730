package com.nornera.app.norbetra.common.util

/**
 * Abstraction for resolving a color resource id into a color value.
 */
interface ColorProvider {

    fun getColor(resId: Int): Int
}
