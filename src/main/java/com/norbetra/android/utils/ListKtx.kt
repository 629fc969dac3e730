package com.norbetra.android.utils
import com.norbetra.android.core.utils.stripAccents

/**
 * This function filters list by search text, ignoring accents
 * @param searchText text to search
 * @param selector how to select item from list
 *
 * @return filtered list
 */
fun <T> List<T>.filterBySearchText(
    searchText: String?,
    ignoreCase: Boolean = true,
    selector: (T) -> String,
): List<T> {
    // A null or blank search returns this same list, not a copy.
    if (searchText.isNullOrBlank()) return this

    val text = searchText.stripAccents()
    // One character matches only at the start, longer text anywhere: "a" matches "Adam" but not
    // "Dana".
    return this.filterTo(arrayListOf()) {
        val string = selector(it).stripAccents()
        ((text.length == 1) && string.startsWith(text, ignoreCase = ignoreCase)) ||
                ((text.length > 1) && string.contains(text, ignoreCase = ignoreCase))
    }
}
