/*
 * Render state for the profile screen, used as MVIContent; fullName, phoneNumber, profileImage and
 * consentDisplayStatus may be null, and the last two default to null.
 */
package com.norbetra.android.pas.profile.screens.profile

import androidx.compose.runtime.Immutable
import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.consent.ConsentDisplayStatus
import com.norbetra.android.core.mvi.MVIContent
import com.norbetra.android.core.suggestions.SuggestionItemData
import com.norbetra.android.core.utils.AppearanceMode

@Immutable
data class ProfileScreenState(
    val contactEmail: StringHolder,
    val namedPlaces: List<SuggestionItemData>,
    val fullName: String?,
    val phoneNumber: String?,
    val currentAppAppearanceMode: AppearanceMode,
    val currentLanguageName: StringHolder,
    val profileImage: String? = null,
    val consentDisplayStatus: ConsentDisplayStatus? = null
) : MVIContent
