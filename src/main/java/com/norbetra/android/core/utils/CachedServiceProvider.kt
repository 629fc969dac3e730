/*
 * Keeps at most one service alive, tied to the id it was built for, and publishes it through
 * current. getOrCreate reuses the cached service for an equal id, and otherwise stops it and
 * builds a new one with factory. stop clears it, and both methods are synchronized on the
 * provider.
 */
package com.norbetra.android.core.utils

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

abstract class CachedServiceProvider<T : StoppableService, ID>(
    private val factory: (ID) -> T,
) {

    private var cachedId: ID? = null
    private var cachedService: T? = null
        set(value) {
            field = value
            _current.value = value
        }

    private val _current = MutableStateFlow<T?>(null)

    /**
     * The service held now, or null once stopped.
     */
    val current: StateFlow<T?> = _current.asStateFlow()

    @Synchronized
    fun getOrCreate(id: ID): T {
        val cached = cachedService
        // Ids are compared with equals, so distinct but equal id objects reuse the same service.
        return if (cached != null && cachedId == id) {
            cached
        } else {
            cached?.stop()
            val new = factory(id)
            cachedId = id
            cachedService = new
            new
        }
    }

    @Synchronized
    fun stop() {
        cachedService?.stop()
        cachedService = null
        cachedId = null
    }
}
