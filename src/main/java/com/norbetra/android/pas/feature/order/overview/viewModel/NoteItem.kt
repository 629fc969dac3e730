package com.norbetra.android.pas.feature.order.overview.viewModel

import com.nornera.app.norbetra.common.util.StringHolder
import com.norbetra.android.infra.base.components.IconSource

/**
 * Both the icon and the text are required for a note.
 */
data class NoteItem(
	val iconSource: IconSource,
	val text: StringHolder,
)
