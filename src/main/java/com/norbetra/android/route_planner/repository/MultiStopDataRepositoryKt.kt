/*
 * Copies a list and replaces only the element at position; a position out of range changes
 * nothing.
 */
package com.norbetra.android.route_planner.repository

internal fun <E> List<E>.update(position: Int, update: (E) -> E): List<E> {
    return mapIndexed { i, o ->
        if (i == position) update(o) else o
    }
}
