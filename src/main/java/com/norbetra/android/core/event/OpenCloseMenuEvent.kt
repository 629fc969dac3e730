/*
 * An EventBus event carrying one Boolean; instances are equal when the flags match.
 */
package com.norbetra.android.core.event

data class OpenCloseMenuEvent(val open: Boolean) : EventBus.Event
