/*
 * Sealed common parent of the logger's detail and summary text types.
 */
package com.norbetra.android.core.server.interceptor

sealed interface NetworkData {
    override fun toString(): String
}
