/*
 * Three-valued status flag carried by RideStateData.
 */
package com.norbetra.android.core.chat

enum class RideStateIndicator {
    GREEN,
    DELAYED,
    WAITING
}
