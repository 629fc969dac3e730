/*
 * Tags a place as either the pickup point or the destination.
 */
package com.nornera.app.norbetra.passenger.order.models

enum class PlaceType {
    PICKUP, DESTINATION
}
