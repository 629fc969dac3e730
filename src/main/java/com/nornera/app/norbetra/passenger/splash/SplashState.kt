/*
 * Splash loading outcome: Loading, or Error carrying either the Play Services result code or the
 * exception that stopped startup.
 */
package com.nornera.app.norbetra.passenger.splash

sealed interface SplashState {

    data object Loading : SplashState

    data class Error(val errorType: ErrorType) : SplashState {
        sealed interface ErrorType {
            data class MissingGoogleServices(val code: Int) : ErrorType
            data class InitDataFailed(val exception: Throwable) : ErrorType
        }
    }
}
