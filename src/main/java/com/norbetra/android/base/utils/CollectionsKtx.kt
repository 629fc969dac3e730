/*
 * Builds new immutable collections from existing ones and never changes the receiver. The list
 * helpers either replace matching elements or transform them, and the set helper toggles whether
 * an element is present. Each function copies into a mutable builder, edits it, and converts the
 * result back to an immutable collection.
 */
package com.norbetra.android.base.utils

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableSet

fun <T> ImmutableList<out T>.replaceOrAdd(
    newElement: T,
    matchPredicate: (T, T) -> Boolean = { first, second -> first == second },
): ImmutableList<T> = buildList {
    // Every match is replaced, not just the first. For example, [a, b, a] with newElement a gives
    // [a, b, a] and nothing is appended. newElement is added at the end only when nothing matched.
    var addNew = true

    this@replaceOrAdd.forEach { current ->
        if (matchPredicate(current, newElement)) {
            addNew = false
            add(newElement)
        } else {
            add(current)
        }
    }
    if (addNew) {
        add(newElement)
    }
}.toImmutableList()

fun <T> ImmutableList<out T>.replace(
    matchPredicate: (T) -> Boolean,
    copyTransform: (T) -> T,
): ImmutableList<T> = buildList {
    // Order and size are kept; only elements that match are passed through copyTransform.
    for (current in this@replace) {
        if (matchPredicate(current)) {
            add(copyTransform(current))
        } else {
            add(current)
        }
    }
}.toImmutableList()

fun <T> ImmutableSet<out T>.plusOrMinus(element: T): ImmutableSet<T> {
    val current = this.toMutableSet()

    // remove returns false when the element is absent, so the same call either removes or adds it.
    // For example, {1, 2} toggled with 2 gives {1}, and toggled with 3 gives {1, 2, 3}.
    if (!current.remove(element)) {
        current.add(element)
    }
    return current.toImmutableSet()
}
