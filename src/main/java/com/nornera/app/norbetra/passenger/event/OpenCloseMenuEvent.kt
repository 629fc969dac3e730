/*
 * Event carrying a single flag, open, for the menu.
 */
package com.nornera.app.norbetra.passenger.event

class OpenCloseMenuEvent(val open: Boolean)
