/*
 * Holds the names of missing profile fields as plain strings.
 */
package com.norbetra.api.model.value

data class ProfileStatus(val missingFields: List<String>)
