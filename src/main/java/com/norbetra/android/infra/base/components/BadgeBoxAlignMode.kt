package com.norbetra.android.infra.base.components

/**
 * Chooses where on the host composable the BadgeBox is anchored.
 */
enum class BadgeBoxAlignMode {
    /**
     * [BadgeBox] is aligned based on this composable's start boundary.
     */
    START,

    /**
     * [BadgeBox] is aligned on this composable's center.
     */
    CENTER,

    /**
     * [BadgeBox] is aligned on this composable's end boundary.
     */
    END,
}
