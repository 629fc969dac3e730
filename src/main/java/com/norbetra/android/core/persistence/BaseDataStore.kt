package com.norbetra.android.core.persistence

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Base of the app's preference stores: typed flows of single keys, and writes.
 */
abstract class BaseDataStore(
    private val dataStore: DataStore<Preferences>,
) {

    /** A flow of the value stored under [key], or of [default] while nothing is stored. */
    protected fun <T> lazyFlow(key: Preferences.Key<T>, default: () -> T): Lazy<Flow<T>> = lazy {
        dataStore.data.map { preferences -> preferences[key] ?: default() }
    }

    protected suspend fun <T> set(key: Preferences.Key<T>, value: T) {
        dataStore.edit { preferences -> preferences[key] = value }
    }

    /** Removes every stored value (sign-out). */
    suspend fun clear() {
        dataStore.edit { preferences -> preferences.clear() }
    }
}
