/*
 * Provides the delivery note-item state, which starts null.
 */
package com.norbetra.android.pas.feature.order.overview.viewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow

class DeliveryGetNoteItemUseCase @Inject constructor() : GetNoteItemUseCase {
	override val noteItemState = MutableStateFlow<NoteItem?>(null)
}
