/*
 * Bundles two sets of message type names, so repeated names collapse.
 */
package com.norbetra.android.core.push

data class MessagingConfiguration(
    val deprecatedTypes: Set<String>,
    val disableLogTypes: Set<String>,
)
