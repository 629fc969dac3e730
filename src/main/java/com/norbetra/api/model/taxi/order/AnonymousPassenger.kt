/*
 * Identifies a passenger by name alone, with an optional phone number.
 */
package com.norbetra.api.model.taxi.order

data class AnonymousPassenger(val name: String, val phoneNumber: String? = null)
