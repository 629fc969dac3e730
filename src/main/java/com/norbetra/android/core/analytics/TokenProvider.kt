/*
 * Gives read access to an auth token that may be null.
 */
package com.norbetra.android.core.analytics

interface TokenProvider {
    val authToken: String?
}
