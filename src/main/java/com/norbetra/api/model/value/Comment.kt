/*
 * Comment text with an optional Type, which may be null; NOTE is the only defined Type.
 */
package com.norbetra.api.model.value

data class Comment(
    val text: String,
    val type: Type?,
) {
    enum class Type {
        NOTE
    }
}
