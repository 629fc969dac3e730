/*
 * Lists the login flow's destinations as serializable Navigation 3 keys, so a back stack can hold
 * and restore them.
 */
package com.norbetra.android.pas.login

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

/**
 * Sealed, so a when over login screens must cover all six objects.
 */
@Serializable
sealed interface LoginScreen : NavKey {
    @Serializable
    data object Introduction : LoginScreen

    @Serializable
    data object EnterPhoneNumber : LoginScreen

    @Serializable
    data object VerificationCode : LoginScreen

    @Serializable
    data object NotificationPermission : LoginScreen

    @Serializable
    data object Captcha : LoginScreen

    @Serializable
    data object ProfileCompletion : LoginScreen
}
