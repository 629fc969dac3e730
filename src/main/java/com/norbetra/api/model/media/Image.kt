/*
 * Describes an image by uuid, caption, local file name and two ResourceLink targets.
 */
package com.norbetra.api.model.media

data class Image(
    val uuid: String,
    val caption: String,
    val localFileName: String,
    val location: ResourceLink,
    val thumbnail: ResourceLink
)
