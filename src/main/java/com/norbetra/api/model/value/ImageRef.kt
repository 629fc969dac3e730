/*
 * Refers to an image by an href string and a uuid string.
 */
package com.norbetra.api.model.value

data class ImageRef(val href: String, val uuid: String)
