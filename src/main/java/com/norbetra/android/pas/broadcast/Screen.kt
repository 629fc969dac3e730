/*
 * Defines the serializable navigation keys of the broadcast flow: the Broadcast start screen, and
 * a GPay outage screen that carries its own params.
 */
package com.norbetra.android.pas.broadcast

import androidx.navigation3.runtime.NavKey

import com.norbetra.android.pas.broadcast.screens.outage.GPayOutageViewModel

import kotlinx.serialization.Serializable

@Serializable
sealed interface Screen : NavKey {
    @Serializable
    data object Broadcast : Screen

    @Serializable
    data class GPayOutage(val params: GPayOutageViewModel.Params) : Screen
}
