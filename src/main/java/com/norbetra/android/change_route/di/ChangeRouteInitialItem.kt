/*
 * Serializable starting stop, carrying its place and its editable and finished flags.
 */
package com.norbetra.android.change_route.di

import com.norbetra.android.core.places.Place
import kotlinx.serialization.Serializable

@Serializable
data class ChangeRouteInitialItem(
    val id: String,
    val place: Place,
    val editable: Boolean,
    val finished: Boolean,
)
