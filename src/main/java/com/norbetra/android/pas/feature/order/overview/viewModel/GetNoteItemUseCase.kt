package com.norbetra.android.pas.feature.order.overview.viewModel

import kotlinx.coroutines.flow.StateFlow

/**
 * Exposes an optional note item as an observable state flow.
 */
interface GetNoteItemUseCase {
	val noteItemState: StateFlow<NoteItem?>
}
