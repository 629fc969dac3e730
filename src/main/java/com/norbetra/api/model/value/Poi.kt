/*
 * A labelled point of interest with an icon image URL, a free-form type string and a position.
 */
package com.norbetra.api.model.value

data class Poi(
    val id: String,
    val icon: PoiImage,
    val label: String,
    val sublabel: String,
    val type: String,
    val position: Position
) {
    data class PoiImage(
        val url: String
    )
}
