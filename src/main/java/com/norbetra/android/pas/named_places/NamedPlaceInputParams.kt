/*
 * Serializable wrapper carrying the NamedPlace that is handed to the named-place component as its
 * input.
 */
package com.norbetra.android.pas.named_places

import com.norbetra.android.core.places.NamedPlace
import kotlinx.serialization.Serializable

@Serializable
data class NamedPlaceInputParams(val namedPlace: NamedPlace)
