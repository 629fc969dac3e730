/*
 * Declares the single action of opening a stored calendar event by id.
 */
package com.norbetra.android.pas.base.calendar

interface CalendarClientContract {
    fun showEvent(id: Long)
}
