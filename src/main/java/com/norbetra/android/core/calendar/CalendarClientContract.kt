/*
 * Declares one operation: opening an existing calendar event by its id.
 */
package com.norbetra.android.core.calendar

interface CalendarClientContract {
    fun showEvent(id: Long)
}
