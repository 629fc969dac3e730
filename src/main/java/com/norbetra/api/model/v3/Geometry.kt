/*
 * Wraps exactly one non-null Location, which AddressItem reaches through its geometry field.
 */
package com.norbetra.api.model.v3

data class Geometry(
    val location: Location,
)
