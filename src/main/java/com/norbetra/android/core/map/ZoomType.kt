/*
 * Enum with two constants, CenterLocked and ToPoint, that callers of ZoomType choose between.
 */
package com.norbetra.android.core.map

enum class ZoomType {
    CenterLocked,
    ToPoint,
}
