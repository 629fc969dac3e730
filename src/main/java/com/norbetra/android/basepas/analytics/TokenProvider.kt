/*
 * Exposes the current auth token; EventsClient treats null as signed out.
 */
package com.norbetra.android.basepas.analytics

interface TokenProvider {

    val authToken: String?
}
