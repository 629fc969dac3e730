/*
 * Maps the passenger note chosen in the ordering params to a note item for display and keeps it in
 * a state flow. When no note is chosen, it shows a default request icon and label.
 */
package com.norbetra.android.pas.feature.order.overview.viewModel

import com.nornera.api.taxi.v3.Note
import com.norbetra.android.core.SimpleString
import com.norbetra.android.core.StringResource
import com.nornera.app.norbetra.passenger.order.models.OrderingParams
import com.norbetra.android.feature.order.R
import com.norbetra.android.core.components.IconSource
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class TaxiGetNoteItemUseCase @Inject constructor(
    orderingParams: OrderingParams,
    scope: CoroutineScope,
) : GetNoteItemUseCase {

    private val emptyState = NoteItem(
        iconSource = IconSource.Res(R.drawable.ic_request_24dp_black),
        text = StringResource(R.string.note_to_drivers)
    )

    /**
     * Eager sharing collects in the given scope at once, without waiting for subscribers, so
     * emptyState only shows until the params flow first emits.
     */
    override val noteItemState: StateFlow<NoteItem> = orderingParams.paramsFlow
        .map { it.selectedPassengerNote.toNoteItem() }
        .stateIn(scope, SharingStarted.Eagerly, initialValue = emptyState)

    /**
     * A null note yields the shared emptyState; otherwise the note's image URL and title are
     * shown.
     */
    private fun Note?.toNoteItem(): NoteItem =
        if (this == null) {
            emptyState
        } else {
            NoteItem(
                iconSource = IconSource.Url(this.image.url),
                text = SimpleString(this.title)
            )
        }

}
