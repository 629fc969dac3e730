/*
 * Bundles three strings naming an application, an email and the text.
 */
package com.norbetra.api.model.value

data class Feedback(
    val application: String,
    val email: String,
    val text: String
)
