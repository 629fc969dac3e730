/*
 * Check-mark style per message; the view model gives outgoing messages single or double.
 */
package com.norbetra.android.core.chat

enum class SeenCheckVariant {
    NONE,
    DOUBLE_CHECK,
    SINGLE_CHECK,
}
