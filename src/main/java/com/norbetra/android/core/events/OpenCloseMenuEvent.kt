/*
 * EventBus event carrying one Boolean, open, read after subscribers match it by type.
 */
package com.norbetra.android.core.events

data class OpenCloseMenuEvent(val open: Boolean) : EventBus.Event
