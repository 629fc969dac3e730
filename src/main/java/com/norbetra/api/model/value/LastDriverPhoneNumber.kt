/*
 * Wraps an optional phone number string that defaults to null.
 */
package com.norbetra.api.model.value

data class LastDriverPhoneNumber(
    val lastDriverPhoneNumber: String? = null
)
