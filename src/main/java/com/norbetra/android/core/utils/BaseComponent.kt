/*
 * Contract for a component that can release what it holds on clear.
 */
package com.norbetra.android.core.utils

interface BaseComponent {

    fun clear()
}
