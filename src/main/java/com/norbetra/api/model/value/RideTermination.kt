/*
 * Ride termination holding only a required comment string.
 */
package com.norbetra.api.model.value

data class RideTermination(val comment: String)
