/*
 * Destinations of the profile flow. They are serializable NavKey objects, so a back stack of them
 * can be saved and restored.
 */
package com.norbetra.android.pas.profile

import androidx.navigation3.runtime.NavKey

import kotlinx.serialization.Serializable

@Serializable
sealed interface Screen: NavKey {

    @Serializable
    object Profile : Screen
    @Serializable
    object EditName : Screen
    @Serializable
    object EditEmail : Screen
    @Serializable
    object Language : Screen
    @Serializable
    object Appearance : Screen
}
