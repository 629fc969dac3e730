/*
 * Wraps a single path string as an immutable value compared by content.
 */
package com.norbetra.api.model.value

data class RoutePlan(val path: String)
