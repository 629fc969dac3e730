/*
 * Adds an event to the device calendar, either by writing it directly through the calendar content
 * provider or by opening a calendar app's insert screen. createEvent chooses the calendar, inserts
 * the event and a reminder, requests a sync through CalendarSyncer, and returns the new row id.
 * showEvent takes that id, reads the event's start time and opens the calendar at that moment.
 */
package com.nornera.app.norbetra.passenger.preorder

import android.app.Activity
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.CalendarContract
import android.util.Log
import com.nornera.app.norbetra.passenger.injection.PassengerScope
import java.util.TimeZone
import javax.inject.Inject

/**
 * The reminder that createEvent attaches fires this many minutes before the event's start.
 */
private const val REMINDER_MINUTES = 30

@PassengerScope
class CalendarEventClient @Inject constructor(
    private val context: Context,
    private val calendarSyncer: CalendarSyncer
) {

    /**
     * start and end are epoch milliseconds.
     */
    class EventData(
        val start: Long,
        val end: Long,
        val title: String,
        val description: String,
        val location: String,
        val availability: Int = CalendarContract.Events.AVAILABILITY_BUSY,
        val allDay: Boolean = false
    )

    /**
     * Returns the lowest id among visible calendars marked primary, or null when none matches.
     */
    private fun getPrimaryCalendarId(contentResolver: ContentResolver): Int? {
        val selector = "visible = 1 AND isPrimary = 1"
        return getFirstCalendarIdWhere(contentResolver, selector)
    }

    /**
     * Fallback when there is no primary calendar: the lowest id among all visible calendars.
     */
    private fun getFirstVisibleCalendarId(contentResolver: ContentResolver): Int? {
        val selector = "visible = 1"
        return getFirstCalendarIdWhere(contentResolver, selector)
    }

    /**
     * Only the _ID column is queried, sorted ascending, so the first row holds the smallest
     * matching id.
     */
    private fun getFirstCalendarIdWhere(contentResolver: ContentResolver, selector: String): Int? {
        val projection = arrayOf(CalendarContract.Calendars._ID)
        val c = contentResolver.query(
            CalendarContract.Calendars.CONTENT_URI, projection,
            selector,
            null, CalendarContract.Calendars._ID + " ASC"
        )
        // use closes the cursor even on the early returns; a null cursor falls through to the
        // final null.
        c?.use {
            if (it.count == 0) {
                Log.d("CalendarEventClient", "No calendar ($selector)")
                return null
            }
            it.moveToFirst()
            return it.getInt(0)
        }

        return null
    }

    /**
     * Example: with no primary calendar but visible calendars 3 and 7, the event goes to calendar
     * 3; with no visible calendar at all, nothing is inserted and null is returned.
     */
    fun createEvent(event: EventData): Long? {
        val contentResolver = context.contentResolver
        val calendarId = getPrimaryCalendarId(contentResolver) ?: getFirstVisibleCalendarId(contentResolver) ?: return null

        val eventValues = ContentValues()
        val eventUri: Uri?
        eventValues.put(CalendarContract.Events.DTSTART, event.start)
        eventValues.put(CalendarContract.Events.DTEND, event.end)
        eventValues.put(CalendarContract.Events.TITLE, event.title)
        eventValues.put(CalendarContract.Events.DESCRIPTION, event.description)
        eventValues.put(CalendarContract.Events.EVENT_LOCATION, event.location)
        eventValues.put(CalendarContract.Events.ALL_DAY, if (event.allDay) 1 else 0)
        eventValues.put(CalendarContract.Events.AVAILABILITY, event.availability)
        eventValues.put(CalendarContract.Events.CALENDAR_ID, calendarId)
        // DTSTART and DTEND stay absolute epoch milliseconds; the device's default zone is
        // recorded as the event's time zone.
        eventValues.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)

        eventUri = contentResolver.insert(CalendarContract.Events.CONTENT_URI, eventValues)

        // The inserted row's URI ends with its id, so a last segment of 42 gives 42. A null URI
        // leaves the id null and skips the reminder.
        val eventId: Long? = eventUri?.lastPathSegment?.toLong()
        if (eventId != null) {
            val reminderValues = ContentValues()
            reminderValues.put(CalendarContract.Reminders.MINUTES, REMINDER_MINUTES)
            reminderValues.put(CalendarContract.Reminders.EVENT_ID, eventId)
            reminderValues.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
            contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, reminderValues)
        }

        // Runs even when the event insert returned no URI.
        calendarSyncer.sync()

        return eventId
    }

    /**
     * The user confirms in the calendar app and picks the calendar there, so no event id comes
     * back.
     */
    fun createEventWithoutPermissions(event: EventData) {
        val intent = Intent(Intent.ACTION_INSERT)
            .setData(CalendarContract.Events.CONTENT_URI)
            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, event.start)
            .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, event.end)
            .putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, event.allDay)
            .putExtra(CalendarContract.Events.TITLE, event.title)
            .putExtra(CalendarContract.Events.DESCRIPTION, event.description)
            .putExtra(CalendarContract.Events.EVENT_LOCATION, event.location)
            .putExtra(CalendarContract.Events.AVAILABILITY, event.availability)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * Does nothing unless the row exists and has a non-null start; otherwise it opens the
     * calendar's time view at that start.
     */
    fun showEvent(id: Long, activity: Activity) {
        context.contentResolver.query(
            CalendarContract.Events.CONTENT_URI,
            arrayOf(CalendarContract.Events.DTSTART),
            CalendarContract.Events._ID + " = ?",
            arrayOf(id.toString()),
            null
        )?.use {
            if (it.moveToFirst()) {
                val index = it.getColumnIndex(CalendarContract.Events.DTSTART)
                if (!it.isNull(index)) {
                    val start = it.getLong(index)
                    var builder = CalendarContract.CONTENT_URI.buildUpon().appendPath("time")
                    // Appends the start milliseconds as the segment after "time".
                    ContentUris.appendId(builder, start)
                    activity.startActivity(
                        Intent(Intent.ACTION_VIEW)
                            .setData(builder.build())
                    )
                }
            }
        }
    }

}
