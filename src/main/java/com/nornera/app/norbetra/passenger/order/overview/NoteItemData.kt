package com.nornera.app.norbetra.passenger.order.overview

import com.nornera.api.taxi.v3.Note

/**
 * Contains note selected data (selected note + whether selection is active)
 */
data class NoteItemData(
    val enabled: Boolean,
    val selectedNote: Note? = null
)
