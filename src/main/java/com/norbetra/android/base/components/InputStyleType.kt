/*
 * Two visual styles for input fields: filled or outlined.
 */
package com.norbetra.android.base.components

enum class InputStyleType {
    Filled,
    Outlined,
}
