/*
 * Pairs a string key with an Image as one immutable value.
 */
package com.norbetra.api.model.value

import com.norbetra.api.model.media.Image

data class ImageItem(
    val key: String,
    val image: Image
)
