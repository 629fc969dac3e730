/*
 * Fetches notes for the device language and an app type from the V3 API and wraps the callback
 * call in an RxJava Single. A successful load replaces the cached notes list. findNoteById
 * searches that cache, so it returns null until a load succeeds or notes is set directly.
 */
package com.nornera.app.norbetra.common

import com.nornera.api.taxi.v3.Note
import com.nornera.api.taxi.v3.NoteCollection
import com.nornera.api2.taxi.NorbetraV3Api
import com.nornera.app.norbetra.common.injection.CommonScope
import com.norbetra.android.core.server.v3.ServerCallback
import com.norbetra.android.core.server.v3.ServerCallbackService
import io.reactivex.Single
import io.reactivex.SingleEmitter
import java.util.Locale
import javax.inject.Inject

@CommonScope
class NotesClient @Inject constructor(
    private val norbetraV3Api: NorbetraV3Api,
    private val serverCallbackService: ServerCallbackService
) {

    companion object {
        const val NOTE_CARGO = "CARGO"
        const val NOTE_SHOP = "SHOP"
    }

    enum class AppType { AND_PAS, AND_DRV }

    var notes: List<Note> = emptyList()

    /**
     * Linear search of the cache; a null id matches only a note whose id is null.
     */
    fun findNoteById(id: String?) = notes.firstOrNull { it.id == id }

    fun loadNotes(appType: AppType): Single<NoteCollection> {
        // Single.create defers the request, so each subscription enqueues a new call.
        return Single.create { emitter: SingleEmitter<NoteCollection> ->
            norbetraV3Api.notes(
                Locale.getDefault().language,
                appType.toString()
            ).enqueue(serverCallbackService.getCallback(object : ServerCallback<NoteCollection> {
                override fun onSuccess(response: NoteCollection?) {
                    super.onSuccess(response)
                    // The cache is replaced before emitting, so subscribers that read notes see
                    // the new list; null items become an empty list.
                    notes = response!!.items?.toList() ?: emptyList()
                    emitter.onSuccess(response)
                }

                override fun onFailure(t: Throwable) {
                    super.onFailure(t)
                    // tryOnError does not raise an error if the subscriber has already disposed.
                    emitter.tryOnError(t)
                }
            }))
        }
    }

}
