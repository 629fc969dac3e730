/*
 * Holds items keyed by string and syncs them to a new list by delegating to a map update extension
 * with add, update and remove callbacks.
 */
package com.norbetra.android.core.utils

class DiffMap<T> {

    private val map: MutableMap<String, T> = mutableMapOf()

    val values: Iterable<T>
        get() = map.values

    fun <S : Key> update(
        values: List<S>,
        addAction: (S) -> T,
        updateAction: ((T, S) -> Unit)?,
        removeAction: (T) -> Unit
    ) {
        map.update(values, addAction, updateAction, removeAction)
    }
}
