/*
 * Joins the two name parts with one space, dropping null or blank ones, so (null, "Lee") gives
 * "Lee".
 */
@file:JvmName("StringUtilsKt")

package com.nornera.app.norbetra.common.util

import kotlin.sequences.joinToString
import kotlin.sequences.sequenceOf
import kotlin.text.isNullOrBlank

fun concatName(firstName: String?, surName: String?): String {
    return sequenceOf(firstName, surName)
        .filterNot { it.isNullOrBlank() }
        .joinToString(" ")
}
