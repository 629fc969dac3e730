// A stand-in for the Connectivity library (dev.jordond.connectivity), which no registry serves.
// Finds the application context for Connectivity(), which its callers don't pass.
package dev.jordond.connectivity

import android.content.Context
import android.os.Handler
import android.os.Looper

internal object ApplicationContext {

    /**
     * Runs [action] with the application context. One asked for while the application is still
     * being created gets it on the main thread once creation is over.
     */
    fun whenReady(action: (Context) -> Unit) {
        val context = current()
        if (context != null) {
            action(context)
        } else {
            Handler(Looper.getMainLooper()).post { current()?.let(action) }
        }
    }

    private fun current(): Context? = runCatching {
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context?
    }.getOrNull()
}
