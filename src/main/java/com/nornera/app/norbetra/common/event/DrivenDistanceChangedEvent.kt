/*
 * Declares an event type that carries no data; instances have no fields.
 */
package com.nornera.app.norbetra.common.event

class DrivenDistanceChangedEvent
