package com.norbetra.android.pas.feature.order.overview.viewModel

import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.components.IconSource

/**
 * Pairs an icon source with display text to form one note.
 */
data class NoteItem(
	val iconSource: IconSource,
	val text: StringHolder,
)
