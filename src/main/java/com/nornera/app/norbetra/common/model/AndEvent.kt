/*
 * Base for events that copies its constructor arguments into the inherited Event fields and lets
 * subclasses attach named string parameters.
 */
package com.nornera.app.norbetra.common.model

import com.nornera.api.taxi.value.Event

import java.util.HashMap

abstract class AndEvent(
    type: String,
    orderId: String?,
    rideId: String?,
    searchId: String?
) : Event() {
    fun addParam(name: String, param: String) {
        if (params == null)
            params = HashMap()
        // Names must be unique per event: a repeat throws rather than overwriting.
        if (params.containsKey(name))
            throw IllegalArgumentException("Adding parameter under same name to AndEvent")
        this.params[name] = param
    }

    init {
        order = orderId
        ride = rideId;
        this.type = type;
        this.driverSearchId = searchId;
    }
}
