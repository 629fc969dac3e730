/*
 * Wraps a list of string codes; nothing checks their content.
 */
package com.norbetra.api.model.v3

data class ProjectCodes(
    val items: List<String>,
)
