/*
 * One-shot commands to the sheet's view: close the sheet or show a string resource as a toast.
 */
package com.norbetra.android.pas.profile.screens.profile.image

import com.norbetra.android.core.mvi.ViewCommand

sealed interface ProfilePictureCommand : ViewCommand {
    data object Dismiss : ProfilePictureCommand

    data class ShowToast(val messageResId: Int) : ProfilePictureCommand
}
