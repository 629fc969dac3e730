/*
 * Lists five statuses a stop can have; no order between them is enforced here.
 */
package com.norbetra.api.model

enum class StopStatus {
    IN_QUEUE,

    ARRIVING,

    ARRIVED,

    CANCELLED,

    COMPLETED,
}
