/*
 * Wraps a single string id in a data class, so equality compares ids.
 */
package com.norbetra.api.model.entity

data class Resource(
        val id: String
)
