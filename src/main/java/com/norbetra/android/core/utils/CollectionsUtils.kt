package com.norbetra.android.core.utils

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableSet
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.InvocationKind
import kotlin.contracts.contract

/**
 * Every value is stored with putString, so readers must fetch entries as strings.
 */
fun Map<String, String>.toBundle() = Bundle().apply {
    this@toBundle.forEach {
        putString(it.key, it.value)
    }
}

/**
 * Returns immutable list with all elements from [this@replaceOrAdd] with [newElement] replacing the element (using [matchPredicate]) or
 * adding new item to the end of the list in case no element was replaced
 */
fun <T> ImmutableList<T>.replaceOrAdd(newElement: T, matchPredicate: (T, T) -> Boolean = { t: T, nE: T -> t == nE }): ImmutableList<T> {
    // Every matching element is replaced, not only the first. For an empty receiver the result is
    // just [newElement].
    val replaced = mutableListOf<T>()
    var add = true
    this.forEach {
        val isMatching = matchPredicate(it, newElement)
        if (isMatching) add = false
        replaced.add(if (isMatching) newElement else it)
    }

    // The element is appended only when no element matched.
    if (add) replaced.add(newElement)
    return replaced.toImmutableList()
}

/**
 * Returns immutable list with all elements from [this@replace] including copy from [copyTransform] of items
 * for which [matchPredicate] was triggered
 */
fun <T> ImmutableList<T>.replace(matchPredicate: ((T) -> Boolean), copyTransform: T.() -> T): ImmutableList<T> {
    val replaced = mutableListOf<T>()
    this@replace.forEach {
        val isTarget = matchPredicate(it)
        replaced.add(if (isTarget) copyTransform(it) else it)
    }
    return replaced.toImmutableList()
}

/**
 * Returns immutable set with all elements from receiver + [element]
 * or if already present in set the item is removed
 *
 * Example:
 * "hello".toCollection(mutableSetOf())
 * .plusOrMinus('h')
 * .forEach(::println)
 *
 * //output: e,l,o
 */
fun <T> ImmutableSet<T>.plusOrMinus(element: T): ImmutableSet<T> {
    return this@plusOrMinus.toMutableSet().apply {
        // remove returns false when the element is absent, so membership flips: present elements
        // are dropped, absent ones added.
        if (!remove(element)) add(element)
    }.toImmutableSet()
}

inline fun <T, reified I : T> MutableList<T>.change(position: Int, newValue: I.() -> I) {
    // If the item at the position is not an I, the list stays unchanged. An out-of-range position
    // still throws.
    val item = get(position) as? I ?: return
    this[position] = newValue(item)
}

@OptIn(ExperimentalContracts::class)
inline fun <K, V> MutableMap<K, V>.change(key: K, block: (V.() -> V)): Boolean {
    contract { callsInPlace(block, InvocationKind.AT_MOST_ONCE) }
    // Returns false without calling block when the key is absent or maps to null.
    return get(key)?.let {
        put(key, block(it))
        true
    } ?: false
}

/**
 * newIndex applies to the list after removal: [a, b, c].moveAt(0, 2) gives [b, c, a].
 */
fun <T> MutableList<T>.moveAt(oldIndex: Int, newIndex: Int) {
    val item = get(oldIndex)
    removeAt(oldIndex)
    add(newIndex, item)
}

/**
 * Returns string representation of non-empty map as key=value pairs ;-separated or "empty" if map is empty
 */
fun Map<String, *>.buildString(): String = if (isNotEmpty()) entries.joinToString(separator = "; ") { "${it.key}=${it.value}" } else "empty"

fun <T> Set<T>.plusOrMinus(element: T): Set<T> = if (this.contains(element)) this.minus(element) else this.plus(element)

/**
 * Iterate list and maps its items with unit function with has added boolean, which indicates if the processed item
 * is the last item in iterated list.
 */
inline fun <T> List<T>.forEachWithLast(action: (isLast: Boolean, T) -> Unit) {
    // For an empty list lastIndex is -1 and action is never called.
    val lastIndex = this.lastIndex
    this.forEachIndexed { index, t ->
        action(index == lastIndex, t)
    }
}

/**
 * Returns live data which skips the first emitted value of the receiver.
 */
fun <T> LiveData<T>.ignoreFirst(): MutableLiveData<T> {
    val result = MediatorLiveData<T>()
    // The flag belongs to this returned LiveData, so each call skips its own first value. If the
    // source already holds a value, that value is the one dropped when the result becomes active.
    var isFirst = true
    result.addSource(this, Observer { value ->
        if (isFirst) {
            isFirst = false
        } else {
            result.value = value
        }
    })
    return result
}

/**
 * Matching uses equals.
 */
fun Any.oneOf(vararg options: Any): Boolean = options.contains(this)

fun <K, V> Map<K, V?>.filterNotNullValues(): Map<K, V> {
    // LinkedHashMap keeps the receiver's iteration order.
    val result = LinkedHashMap<K, V>()
    for ((key, value) in this) {
        if (value != null) {
            result[key] = value
        }
    }
    return result
}
