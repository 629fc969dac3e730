package com.norbetra.android.core.utils

import android.util.Patterns

import java.text.Normalizer

import kotlin.math.min

/**
 * Safe for short strings: "abc".firstChars(5) gives "abc"; count must not be negative.
 */
fun String.firstChars(count: Int): String = substring(0, min(length, count))

val String.json get() = trimMargin().filterNot { it.isWhitespace() }

fun String.isValidEmail(): Boolean = Patterns.EMAIL_ADDRESS.matcher(this).matches()

/**
 * Appends [text] only when it is not null.
 *
 * Example "String a" + "String b" = "String aString b"
 * "String a" + null = "String a"
 */
fun String.plusNonNull(text: String?): String {
    val builder = StringBuilder()
    builder.append(this)
    if (text != null) {
        builder.append(text)
    }
    return builder.toString()
}

fun String?.nullIfBlank(): String? = this?.takeIf { it.isNotBlank() }

fun String.stripAccents(): String {
    // NFD splits "é" into "e" plus a combining mark, which ACCENTS_REGEX then removes.
    var text = Normalizer.normalize(this, Normalizer.Form.NFD)
    text = ACCENTS_REGEX.replace(text, "")
    return text
}

fun String.removeMultiSpaces() = replace("\\s+".toRegex(), " ")

private val ACCENTS_REGEX = "\\p{Mn}+".toRegex()

fun String.firstWord() = trim().split(" ").firstOrNull() ?: this

/** Returns this URL with [queryParams] added to its query. */
fun String.appendQueryParams(queryParams: Map<String, String>): String =
    android.net.Uri.parse(this).buildUpon().apply {
        queryParams.forEach { (key, value) -> appendQueryParameter(key, value) }
    }.build().toString()
