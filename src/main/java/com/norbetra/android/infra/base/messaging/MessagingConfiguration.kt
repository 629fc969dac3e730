/*
 * Holds two sets of message type names: deprecated and log-disabled.
 */
package com.norbetra.android.infra.base.messaging

data class MessagingConfiguration(
    val deprecatedTypes: Set<String>,
    val disableLogTypes: Set<String>,
)
