/*
 * Concrete bus whose events implement Event, logged under the fixed EventBus tag.
 */
package com.norbetra.android.core.events

class EventBus : BaseEventBus<EventBus.Event>("EventBus") {
    interface Event
}
