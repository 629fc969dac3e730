/*
 * An empty class with no fields or methods, so an instance carries only its type.
 */
package com.nornera.app.norbetra.passenger.ride

class LayoutLaidOutEvent
