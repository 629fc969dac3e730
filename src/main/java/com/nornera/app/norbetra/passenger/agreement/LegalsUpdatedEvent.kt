/*
 * Empty marker posted on the bus after legal agreements are loaded or sent.
 */
package com.nornera.app.norbetra.passenger.agreement

class LegalsUpdatedEvent
