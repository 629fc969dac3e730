/*
 * Pairs an image URL with a resolution label, both as plain strings.
 */
package com.norbetra.api.model.v3

data class NoteImage(
    val resolution: String,
    val url: String,
)
