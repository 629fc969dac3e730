/*
 * Holds the splash screen's optional error as MVI content and works out from that error whether
 * loading should be shown.
 */
package com.nornera.app.norbetra.passenger.splash

import com.norbetra.android.core.mvi.MVIContent

data class SplashViewState(
    val splashError: SplashError? = null,
) : MVIContent {
    /**
     * True only for network, outage and HTTP errors, so no error, unexpected, JSON-parse and
     * missing Play Services errors all give false.
     */
    val showLoading: Boolean
        get() = splashError is SplashError.NetworkSplashError ||
            splashError is SplashError.OutageSplashError ||
            splashError is SplashError.HttpSplashError

    sealed interface SplashError {
        data object UnexpectedSplashError : SplashError

        data object NetworkSplashError : SplashError

        data object HttpSplashError : SplashError

        data object JsonParseSplashError : SplashError

        data class OutageSplashError(
            val message: String,
        ) : SplashError

        data class MissingPlayServices(val code: Int) : SplashError
    }
}
