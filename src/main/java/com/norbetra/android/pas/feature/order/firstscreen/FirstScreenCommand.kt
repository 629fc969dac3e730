/*
 * One-off view commands that tell the UI to request location or notification permission, or to
 * request the consent banner.
 */
package com.norbetra.android.pas.feature.order.firstscreen

import com.norbetra.android.core.mvi.ViewCommand

sealed class FirstScreenCommand : ViewCommand {
    data object RequestLocationPermission : FirstScreenCommand()
    data object RequestNotificationPermission : FirstScreenCommand()
    data object RequestConsentBanner : FirstScreenCommand()
}
