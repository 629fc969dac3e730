/*
 * Splash screen variants, carried by AppScreen.Splash and serializable along with that key.
 */
package com.nornera.app.norbetra.passenger.navigation

import kotlinx.serialization.Serializable

@Serializable
enum class SplashType
{
    Init,
    Restart,
    LoadPassengerData
}
