/*
 * What each chip item exposes for display and selection.
 */
package com.norbetra.android.pas.base.view

interface ChipMultiSelectViewItemContract {
    val key: String
    val selected: Boolean
    val text: String
    val isIconShown: Boolean
}
