/*
 * Two serializable navigation keys, List and Map, name the screens of the named-place flow.
 */
package com.norbetra.android.pas.named_places

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

@Serializable
sealed interface NamedPlaceScreen : NavKey {

    @Serializable
    data object List : NamedPlaceScreen

    @Serializable
    data object Map : NamedPlaceScreen
}
