/*
 * Holds the profile image sheet's state: whether the profile has an image.
 */
package com.norbetra.android.pas.profile.screens.profile.image

import com.norbetra.android.core.mvi.MVIContent

data class ProfileImageSheetData(
    val hasProfileImage: Boolean,
) : MVIContent
