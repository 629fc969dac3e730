/*
 * Adds save, which receives whether calendar permissions were granted; PREVIEW ignores both calls.
 */
package com.norbetra.android.core.calendar

interface CalendarButtonContract : CalendarClientContract {
    fun save(granted: Boolean)

    companion object {
        val PREVIEW: CalendarButtonContract = object : CalendarButtonContract {
            override fun save(granted: Boolean) {
            }

            override fun showEvent(id: Long) {
            }
        }
    }
}
