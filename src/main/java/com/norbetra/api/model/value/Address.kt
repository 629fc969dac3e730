/*
 * Holds address parts; each defaults to null, so all may be absent.
 */
package com.norbetra.api.model.value

data class Address(
    val street: String? = null,
    val city: String? = null,
    val zip: String? = null,
    val country: String? = null,
    val state: String? = null
)
