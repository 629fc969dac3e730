/*
 * Adds events to the device calendar and opens them. createEvent writes directly through the
 * calendar provider and therefore needs calendar permissions beforehand. It targets the primary
 * visible calendar, or else the visible one with the lowest id, attaches an alert reminder, then
 * requests a sync through CalendarSyncer. createEventWithoutPermissions hands the same fields to a
 * calendar app through an insert intent, and showEvent opens an event by id through a view intent.
 * Both intents set FLAG_ACTIVITY_NEW_TASK so they can start from a non-Activity Context.
 */
package com.norbetra.android.pas.base.calendar

import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.provider.CalendarContract
import android.provider.CalendarContract.Attendees
import android.provider.CalendarContract.Calendars
import android.provider.CalendarContract.Events
import android.provider.CalendarContract.Reminders

import com.norbetra.android.core.logger.Logger

import dagger.Reusable

import java.time.Instant
import java.util.TimeZone

import javax.inject.Inject

import kotlin.io.use

/**
 * Minutes before the event start at which the alert reminder fires.
 */
private const val REMINDER_MINUTES = 30

@Reusable
class CalendarEventClient @Inject constructor(
    private val context: Context,
    private val calendarSyncer: CalendarSyncer,
) : CalendarClientContract {

    /**
     * Defaults describe a timed event that marks the user as busy.
     */
    class EventData(
        val start: Instant,
        val end: Instant,
        val title: String,
        val description: String,
        val location: String,
        val availability: Int = Attendees.AVAILABILITY_BUSY,
        val allDay: Boolean = false,
    )

    /**
     * Returns the new event row id, or null when no visible calendar exists or the insert returns
     * no URI.
     */
    fun createEvent(event: EventData): Long? {
        val contentResolver = context.contentResolver
        val calendarId = getPrimaryCalendarId(contentResolver)
            ?: getFirstVisibleCalendarId(contentResolver)
            ?: return null
        val eventContentValues = ContentValues().apply {
            put(
                Events.CALENDAR_ID,
                calendarId
            )
            // Start and end are absolute epoch milliseconds; the device's default zone is recorded
            // as the event's timezone.
            put(
                Events.EVENT_TIMEZONE,
                TimeZone.getDefault().id
            )
            put(
                Events.DTSTART,
                event.start.toEpochMilli()
            )
            put(
                Events.DTEND,
                event.end.toEpochMilli()
            )
            put(
                Events.TITLE,
                event.title
            )
            put(
                Events.DESCRIPTION,
                event.description
            )
            put(
                Events.EVENT_LOCATION,
                event.location
            )
            put(
                Events.ALL_DAY,
                if (event.allDay) 1 else 0
            )
            put(
                Events.AVAILABILITY,
                event.availability
            )
        }
        val newEvent = contentResolver
            .insert(Events.CONTENT_URI, eventContentValues)
        /**
         * The insert returns the event URI ending in its row id, so for example .../events/42
         * yields 42.
         */
        val eventId = newEvent?.lastPathSegment?.toLong()
        if (eventId != null) {
            // The reminder is written only when the event row exists, because it points at that
            // row through EVENT_ID.
            val reminderValues = ContentValues().apply {
                put(
                    Reminders.MINUTES,
                    REMINDER_MINUTES
                )
                put(
                    Reminders.EVENT_ID,
                    eventId
                )
                put(
                    Reminders.METHOD,
                    Reminders.METHOD_ALERT
                )
            }
            contentResolver.insert(Reminders.CONTENT_URI, reminderValues)
        }
        /**
         * Runs whenever a calendar was found, even if the event insert returned null.
         */
        calendarSyncer.sync()
        return eventId
    }

    /**
     * The receiving calendar app performs the insert itself, so nothing comes back and callers
     * never learn an event id.
     */
    fun createEventWithoutPermissions(event: EventData) {
        val intent = Intent(Intent.ACTION_INSERT)
            .setData(Events.CONTENT_URI)
            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, event.start.toEpochMilli())
            .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, event.end.toEpochMilli())
            .putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, event.allDay)
            .putExtra(CalendarContract.Events.TITLE, event.title)
            .putExtra(CalendarContract.Events.DESCRIPTION, event.description)
            .putExtra(CalendarContract.Events.EVENT_LOCATION, event.location)
            .putExtra(CalendarContract.Events.AVAILABILITY, event.availability)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        context.startActivity(intent)
    }

    override fun showEvent(id: Long) {
        // For example, id 42 gives Events.CONTENT_URI with /42 appended.
        val uri = ContentUris.withAppendedId(Events.CONTENT_URI, id)
        val intent = Intent(Intent.ACTION_VIEW)
            .setData(uri)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    private fun getPrimaryCalendarId(contentResolver: ContentResolver): Int? {
        return getFirstCalendarIdWhere(
            contentResolver = contentResolver,
            whereClause = "${Calendars.VISIBLE} = 1 AND ${Calendars.IS_PRIMARY} = 1",
        )
    }

    private fun getFirstVisibleCalendarId(contentResolver: ContentResolver): Int? {
        return getFirstCalendarIdWhere(
            contentResolver = contentResolver,
            whereClause = "${Calendars.VISIBLE} = 1",
        )
    }

    /**
     * Ordering by _ID ascending makes the lowest matching id win when several calendars match.
     * Returns null when the query yields no cursor or no rows, and only the no-rows case is
     * logged.
     */
    private fun getFirstCalendarIdWhere(
        contentResolver: ContentResolver,
        whereClause: String,
    ): Int? {
        val cursor = contentResolver.query(
            Calendars.CONTENT_URI,
            arrayOf(Calendars._ID),
            whereClause,
            null,
            "${Calendars._ID} ASC",
        )
        // use closes the cursor on both the empty and the found path.
        val calendarId = cursor?.use { cursor ->
            if (cursor.count == 0) {
                Logger.unlikelyError(this::class, "No calendar ($whereClause)")
                return@use null
            }
            cursor.moveToFirst()
            cursor.getInt(0)
        }
        return calendarId
    }
}
