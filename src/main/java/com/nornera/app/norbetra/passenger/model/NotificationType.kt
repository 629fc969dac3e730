package com.nornera.app.norbetra.passenger.model

/**
 * The ongoing notification the passenger state asks for.
 */
enum class NotificationType {
    RIDE,
    BROADCAST
}
