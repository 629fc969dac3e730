/*
 * Names the two visual styles an input can take: Filled or Outlined.
 */
package com.norbetra.android.core.components

enum class InputStyleType {
    Filled,
    Outlined,
}
