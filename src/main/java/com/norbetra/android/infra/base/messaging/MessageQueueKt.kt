/*
 * Milliseconds a queued message may wait for a subscriber.
 */
@file:JvmName("MessageQueueKt")

package com.norbetra.android.infra.base.messaging

const val MESSAGE_TTL = 20_000L
