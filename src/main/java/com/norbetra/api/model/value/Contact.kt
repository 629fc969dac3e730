/*
 * Immutable value pairing a contact's name with a phone number string.
 */
package com.norbetra.api.model.value

data class Contact(
    val name: String,
    val phoneNumber: String
)
