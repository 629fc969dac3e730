/*
 * Records a timestamped event of a string type for a user, with string parameters; the order, ride
 * and driver search ids are null unless given.
 */
package com.norbetra.api.model.value

import java.time.Instant

data class Event(
    val user: String,
    val appType: AppType?,
    val order: String? = null,
    val ride: String? = null,
    val driverSearchId: String? = null,
    val type: String,
    val time: Instant,
    val params: Map<String, String>
) {
    /**
     * Because appType is nullable, an event may carry neither value.
     */
    enum class AppType {
        DRV,
        PAS
    }
}
