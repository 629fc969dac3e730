/*
 * Serializable navigation keys for each screen and its arguments; because the interface is sealed,
 * a when over AppScreen must cover Splash, Login and Home.
 */
package com.nornera.app.norbetra.passenger.navigation

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

@Serializable
sealed interface AppScreen : NavKey {

    @Serializable
    data class Splash(val type: SplashType) : AppScreen

    @Serializable
    data class Login(val sessionId: String) : AppScreen

    @Serializable
    data object Home : AppScreen
}
