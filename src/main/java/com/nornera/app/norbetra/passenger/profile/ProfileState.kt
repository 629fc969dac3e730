/*
 * Holds the profile screen's MVI content: the named-place items shown in its list.
 */
package com.nornera.app.norbetra.passenger.profile

import com.norbetra.android.core.mvi.MVIContent
import com.norbetra.android.core.suggestions.SuggestionItemData

data class ProfileState (
    val namedPlaces: List<SuggestionItemData>,
): MVIContent
