/*
 * Private record pairing a link URL with its start and end text offsets.
 */
package com.norbetra.android.core.components

private data class LinkInfo(val url: String, val start: Int, val end: Int)
