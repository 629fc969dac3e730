/*
 * Strips accents and collapses whitespace runs.
 */
package com.norbetra.android.utils

import java.text.Normalizer

private val ACCENTS_REGEX = "\\p{Mn}+".toRegex()

fun String.stripAccents(): String {
    // NFD splits é into e plus a mark, which the regex removes.
    val normalized = Normalizer.normalize(this, Normalizer.Form.NFD)
    return ACCENTS_REGEX.replace(normalized, "")
}

fun String.removeMultiSpaces(): String {
    return replace("\\s+".toRegex(), " ")
}
