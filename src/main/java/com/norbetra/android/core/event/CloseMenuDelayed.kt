/*
 * A payload-free EventBus event; as a data object it is one instance.
 */
package com.norbetra.android.core.event

data object CloseMenuDelayed : EventBus.Event
