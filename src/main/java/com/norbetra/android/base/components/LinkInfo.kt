/*
 * File-private record pairing a URL with integer start and end positions.
 */
package com.norbetra.android.base.components

import androidx.compose.runtime.Immutable

@Immutable
private data class LinkInfo(
    val url: String,
    val start: Int,
    val end: Int
)
