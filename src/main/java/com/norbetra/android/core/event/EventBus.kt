/*
 * Event bus logging under the tag EventBus, carrying any Event implementation.
 */
package com.norbetra.android.core.event

class EventBus : BaseEventBus<EventBus.Event>("EventBus") {

    interface Event
}
