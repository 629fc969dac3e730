package com.nornera.app.norbetra.passenger.model

/**
 * Private to this file, so no other file can refer to these values.
 */
private enum class NotificationType {
    RIDE,
    BROADCAST
}
