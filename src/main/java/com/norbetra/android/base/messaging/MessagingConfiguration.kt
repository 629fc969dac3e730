/*
 * Holds two sets of message type names: deprecated ones and ones with logging disabled.
 */
package com.norbetra.android.base.messaging

data class MessagingConfiguration(
    val deprecatedTypes: Set<String>,
    val disableLogTypes: Set<String>
)
