/*
 * A memberless singleton whose only content is its identity.
 */
package com.nornera.app.norbetra.passenger.rides

object RefreshPastRidesEvent
