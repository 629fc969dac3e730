/*
 * Fetches the note collection for the device language and the "AND_PAS" code, saves its items into
 * NotesRepository, then emits the same response through a Single. Callback failures reach the
 * subscriber as the Single's error.
 */
package com.nornera.app.norbetra.passenger.server.appinit

import com.nornera.api.taxi.v3.NoteCollection
import com.nornera.api2.taxi.NorbetraV3Api
import com.norbetra.android.core.server.v3.ServerCallback
import com.norbetra.android.core.server.v3.ServerCallbackService
import com.norbetra.android.pas.base.notes.NotesRepository
import io.reactivex.Single
import java.util.Locale
import javax.inject.Inject

class NotesLoader @Inject constructor(
        private val norbetraV3Api: NorbetraV3Api,
        private val serverCallbackService: ServerCallbackService,
        private val notesRepository: NotesRepository
) {

    fun loadNotes(): Single<NoteCollection> {

        // Single.create runs this block once per subscriber, so every subscription sends a fresh
        // request and overwrites the repository again.
        return Single.create<NoteCollection> { emitter ->

            norbetraV3Api.notes(
                    Locale.getDefault().language,
                    "AND_PAS"
            ).enqueue(serverCallbackService.getCallback(object : ServerCallback<NoteCollection> {
                override fun onSuccess(response: NoteCollection?) {
                    super.onSuccess(response)

                    // A response whose items are null stores an empty list.
                    notesRepository.notes = response!!.items?.toList() ?: emptyList()

                    emitter.onSuccess(response)
                }

                override fun onFailure(t: Throwable) {
                    super.onFailure(t)

                    // tryOnError drops the error quietly if the subscriber has already disposed.
                    emitter.tryOnError(t)
                }
            }))
        }
    }
}
