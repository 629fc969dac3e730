/*
 * Commands the profile screen's view can receive: show the consent-updated toast or the
 * Usercentrics banner.
 */
package com.norbetra.android.pas.profile.screens.profile

import com.norbetra.android.core.mvi.ViewCommand

sealed interface ProfileCommand : ViewCommand {
    data object ShowConsentUpdatedToast : ProfileCommand

    data object ShowUsercentricsBanner : ProfileCommand
}
