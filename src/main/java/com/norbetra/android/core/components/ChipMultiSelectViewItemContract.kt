/*
 * Read-only values that a multi-select chip item supplies: key, text, selection and icon flag.
 */
package com.norbetra.android.core.components

interface ChipMultiSelectViewItemContract {
    val key: String
    val selected: Boolean
    val text: String
    val isIconShown: Boolean
}
