package com.nornera.app.norbetra.passenger.notes

import com.nornera.api.taxi.v3.Note
import com.norbetra.android.pas.base.notes.NotesRepository
import javax.inject.Inject

class NotesRepositoryImpl @Inject constructor() : NotesRepository {

    override var notes: List<Note>? = mutableListOf()

    /**
     * The first note with an equal id wins.
     */
    override fun findNoteById(id: String): Note? = this.notes?.find { it.id == id }
}
