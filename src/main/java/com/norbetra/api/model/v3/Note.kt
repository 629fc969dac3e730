/*
 * Only description is optional and defaults to null, so id, image, instructions, label and title
 * must always be given.
 */
package com.norbetra.api.model.v3

data class Note(
    val description: String? = null,
    val id: String,
    val image: NoteImage,
    val instructions: String,
    val label: String,
    val title: String,
)
