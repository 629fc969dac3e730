/*
 * Holds a shared ZoneId constant for the Europe/Prague time zone.
 */
package com.nornera.app.norbetra.passenger.preorder.model

import java.time.ZoneId

val PRAGUE_TIMEZONE: ZoneId = ZoneId.of("Europe/Prague")
