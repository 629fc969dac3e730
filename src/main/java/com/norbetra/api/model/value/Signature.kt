/*
 * Carries an image as a Base64 string together with its content type.
 */
package com.norbetra.api.model.value

data class Signature(val imageBase64: String, val contentType: String)
