/*
 * Payload-free EventBus event, so subscribers can only match it by type.
 */
package com.norbetra.android.core.events

data object NamedPlaceUpdated : EventBus.Event
