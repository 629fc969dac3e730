/*
 * Declares a payload-free singleton event that can be posted through EventBus.
 */
package com.norbetra.android.core.event

data object NamedPlaceUpdated : EventBus.Event
