/*
 * Lists the two round-button sizes: small and normal.
 */
package com.norbetra.android.core.components

enum class RoundButtonType {
    SMALL,
    NORMAL
}
