/*
 * Adds save, which reports whether calendar permissions were granted, to the client contract;
 * PREVIEW implements both calls as no-ops.
 */
package com.norbetra.android.pas.base.calendar

interface CalendarButtonContract : CalendarClientContract {

    companion object {
        @Suppress("EmptyFunctionBlock")
        val PREVIEW: CalendarButtonContract = object : CalendarButtonContract {
            override fun showEvent(id: Long) {}
            override fun save(granted: Boolean) {}
        }
    }

    fun save(granted: Boolean)
}
