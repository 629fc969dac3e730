/*
 * Pairs two name strings, longName and shortName, with a list of type strings.
 */
package com.norbetra.api.model.v3

data class AddressComponents(
    val longName: String,
    val shortName: String,
    val types: List<String>
)
