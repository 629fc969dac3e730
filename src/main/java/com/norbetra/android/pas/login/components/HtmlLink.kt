/*
 * Private data holder pairing a link's text and URL with start and end positions.
 */
package com.norbetra.android.pas.login.components

private data class HtmlLink(
    val text: String,
    val url: String,
    val start: Int,
    val end: Int,
)
