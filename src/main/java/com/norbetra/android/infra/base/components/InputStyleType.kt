/*
 * Names the two visual styles an input field can take: filled or outlined.
 */
package com.norbetra.android.infra.base.components

enum class InputStyleType {
    Filled,
    Outlined,
}
