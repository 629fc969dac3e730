/*
 * Holds a link's URL with its start and end offsets, visible only inside this file.
 */
package com.norbetra.android.infra.base.components

private data class LinkInfo(
    val url: String,
    val start: Int,
    val end: Int,
)
