/*
 * Wraps one href string as a link; equality compares only that string.
 */
package com.norbetra.api.model.media

data class ResourceLink(val href: String)
