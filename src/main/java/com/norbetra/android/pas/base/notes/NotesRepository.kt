/*
 * Declares a nullable notes list, lookup by id, and two note-type constants.
 */
package com.norbetra.android.pas.base.notes

import com.nornera.api.taxi.v3.Note

interface NotesRepository {
    var notes: List<Note>?
    fun findNoteById(id: String): Note?

    companion object {
        const val NOTE_CARGO = "CARGO"
        const val NOTE_SHOP = "SHOP"
    }
}
