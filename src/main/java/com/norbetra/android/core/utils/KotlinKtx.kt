/*
 * Holds small collection and LiveData helpers for replacing entries in place, moving list items,
 * toggling set membership, formatting maps, iterating with a last-element flag and skipping a
 * first emission.
 */
package com.norbetra.android.core.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

inline fun <T, reified I : T> MutableList<T>.change(position: Int, newValue: I.() -> I) {
    val el = get(position) as? I
    if (el != null) set(position, newValue(el))
}

/**
 * Returns false and inserts nothing when the key is missing or mapped to null.
 */
fun <K, V> MutableMap<K, V>.change(key: K, block: V.() -> V): Boolean {
    val el = get(key)
    return if (el != null) {
        put(key, block(el))
        true
    } else {
        false
    }
}

/**
 * newIndex counts in the list after removal, so moving 0 to 2 in [a, b, c] gives [b, c, a].
 */
fun <T> MutableList<T>.moveAt(oldIndex: Int, newIndex: Int) {
    val value = get(oldIndex)
    removeAt(oldIndex)
    add(newIndex, value)
}

fun Any.oneOf(vararg options: Any): Boolean =
    options.contains(this)

fun Map<String, Any>.buildString(): String =
    if (entries.isNotEmpty()) entries.joinToString("; ") { "${it.key}=${it.value}" }
    else "empty"

/**
 * For example, {1, 2} with 2 gives {1}, and {1} with 2 gives {1, 2}.
 */
fun <T> Set<T>.plusOrMinus(element: T): Set<T> =
    if (contains(element)) minus(element) else plus(element)

inline fun <T> List<T>.forEachWithLast(action: (isLast: Boolean, T) -> Unit) {
    val lastIdx = lastIndex
    forEachIndexed { i, t -> action(i == lastIdx, t) }
}

// Forwards every value of the source except the first one.
fun <T> LiveData<T>.ignoreFirst(): MutableLiveData<T> {
    val result = MediatorLiveData<T>()
    var isFirst = true
    result.addSource(this) {
        if (isFirst) isFirst = false else result.value = it
    }
    return result
}

@Suppress("UNCHECKED_CAST")
inline fun <K, V : Any> Map<K, V?>.filterNotNullValues(): Map<K, V> =
    filterValues { it != null } as Map<K, V>
