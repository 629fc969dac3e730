package com.norbetra.android.pas.profile.screens.profile.image

import android.net.Uri
import com.norbetra.android.core.mvi.ViewEvent

sealed class ProfileImageSheetEvent : ViewEvent {
    /**
     * The cropped photo to upload as the new profile image.
     */
    data class SelectProfileImage(val uri: Uri) : ProfileImageSheetEvent()

    object DeleteProfileImage : ProfileImageSheetEvent()
}
