/*
 * Carrier display data made of a shown name and a logo identifier string.
 */
package com.norbetra.api.model.value

data class CarrierInfo(val displayName: String, val logoUuid: String)
