package com.norbetra.android.base.map

/**
 * Markers provide two types of zooming:
 * - CenterLocked
 * - ToPoint
 */
enum class ZoomType {
    CenterLocked,
    ToPoint,
    /**
     * The trailing semicolon ends the entry list, leaving room for members.
     */
    ;
}
