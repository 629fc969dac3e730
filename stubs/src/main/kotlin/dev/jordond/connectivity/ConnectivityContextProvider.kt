// A stand-in for the Connectivity library (dev.jordond.connectivity), which no registry serves.
// Like a library's start-up provider, it keeps the application context for Connectivity().
package dev.jordond.connectivity

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri

/**
 * Declared in the manifest; Android creates it before Application.onCreate. It serves no data.
 */
class ConnectivityContextProvider : ContentProvider() {

    override fun onCreate(): Boolean {
        val appContext = context?.applicationContext ?: return false
        val waiting = synchronized(Companion) {
            Companion.appContext = appContext
            pending.toList().also { pending.clear() }
        }
        waiting.forEach { it(appContext) }
        return true
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0

    companion object {
        private var appContext: Context? = null
        private val pending = mutableListOf<(Context) -> Unit>()

        /** Runs [action] now if the context is known, else once the provider starts. */
        internal fun whenReady(action: (Context) -> Unit) {
            val context = synchronized(this) { appContext.also { if (it == null) pending += action } }
            context?.let(action)
        }
    }
}
