/*
 * Filters a list by a search string, comparing accent-stripped forms of the query and of each
 * item's selected text.
 */
package com.norbetra.android.core.utils

inline fun <T> List<T>.filterBySearchText(
    searchText: String?,
    ignoreCase: Boolean = true,
    selector: (T) -> String
): List<T> {
    // A null or blank query returns the same list unfiltered.
    if (searchText.isNullOrBlank()) return this

    val searchTextWithoutAccent = searchText.stripAccents()
    return filter {
        val text = selector(it).stripAccents()
        // A one-character query matches only at the start, so "a" keeps "Anna" but drops "Maria".
        when (searchTextWithoutAccent.length) {
            1 -> text.startsWith(searchTextWithoutAccent, ignoreCase)
            in 2..Int.MAX_VALUE -> text.contains(searchTextWithoutAccent, ignoreCase)
            else -> false
        }
    }
}
