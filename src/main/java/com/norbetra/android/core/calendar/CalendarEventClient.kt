/*
 * Writes events into the device calendar provider and opens them. createEvent picks a visible
 * primary calendar, or else the visible one with the lowest id. It inserts the event and an alert
 * reminder, then asks CalendarSyncer for a sync and returns the new row id or null.
 * createEventWithoutPermissions passes the same fields to a calendar app through an insert intent,
 * so no id comes back. showEvent and eventExists take ids such as those createEvent returns.
 */
package com.norbetra.android.core.calendar

import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.provider.BaseColumns
import android.provider.CalendarContract
import com.norbetra.android.core.di.CoreGraphScope
import com.norbetra.android.core.logger.Logger
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import java.util.TimeZone
import kotlin.time.Instant

/**
 * Minutes before the start at which the reminder fires; it is used only when the event insert
 * yields an id.
 */
private const val REMINDER_MINUTES = 60

@SingleIn(CoreGraphScope::class)
class CalendarEventClient @Inject constructor(
    private val context: Context,
    private val calendarSyncer: CalendarSyncer,
) : CalendarClientContract {
    /**
     * start and end are absolute instants, which createEvent stores as epoch milliseconds.
     */
    class EventData(
        val start: Instant,
        val end: Instant,
        val title: String,
        val description: String,
        val location: String,
        val availability: Int = 0, // AVAILABILITY_BUSY
        val allDay: Boolean = false,
    )

    fun createEvent(event: EventData): Long? {
        val resolver = context.contentResolver

        /**
         * With no visible calendar at all, the method returns null before inserting anything and
         * skips the sync.
         */
        val calendarId = getPrimaryCalendarId(resolver) ?: getFirstVisibleCalendarId(resolver)
            ?: return null

        val values = ContentValues().apply {
            put(CalendarContract.Events.CALENDAR_ID, calendarId)
            // The device's current default zone is recorded with the event, while start and end
            // stay fixed instants.
            put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)

            put(CalendarContract.Events.DTSTART, event.start.toEpochMilliseconds())
            put(CalendarContract.Events.DTEND, event.end.toEpochMilliseconds())

            put(CalendarContract.Events.TITLE, event.title)
            put(CalendarContract.Events.DESCRIPTION, event.description)
            put(CalendarContract.Events.EVENT_LOCATION, event.location)
            // The provider column is an integer flag, so the Boolean becomes 1 or 0.
            put(CalendarContract.Events.ALL_DAY, if (event.allDay) 1 else 0)
            put(CalendarContract.Events.AVAILABILITY, event.availability)
        }

        val uri = resolver.insert(CalendarContract.Events.CONTENT_URI, values)

        /**
         * A null uri from a refused insert gives a null id and skips the reminder; otherwise the
         * id is the uri's last segment, e.g. .../events/42 gives 42.
         */
        val eventId = uri?.lastPathSegment?.toLong()

        if (eventId != null) {
            // reminder an hour before event
            val reminderValues = ContentValues().apply {
                put(CalendarContract.Reminders.MINUTES, REMINDER_MINUTES)
                put(CalendarContract.Reminders.EVENT_ID, eventId)
                put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
            }

            resolver.insert(CalendarContract.Reminders.CONTENT_URI, reminderValues)
        }

        /**
         * A sync is requested even when the insert produced no id.
         */
        calendarSyncer.sync()
        return eventId
    }

    fun createEventWithoutPermissions(event: EventData) {
        // FLAG_ACTIVITY_NEW_TASK lets the injected Context start the activity even when it is not
        // an Activity. The calendar app shows its own editor, so no calendar permission is needed
        // here.
        val intent = Intent(Intent.ACTION_INSERT)
            .setData(CalendarContract.Events.CONTENT_URI)
            .putExtra(
                CalendarContract.EXTRA_EVENT_BEGIN_TIME,
                event.start.toEpochMilliseconds(),
            )
            .putExtra(
                CalendarContract.EXTRA_EVENT_END_TIME,
                event.end.toEpochMilliseconds(),
            )
            .putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, event.allDay)
            .putExtra(CalendarContract.Events.TITLE, event.title)
            .putExtra(CalendarContract.Events.DESCRIPTION, event.description)
            .putExtra(CalendarContract.Events.EVENT_LOCATION, event.location)
            .putExtra(CalendarContract.Events.AVAILABILITY, event.availability)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // Failures to start the activity, such as no app handling the intent, are dropped
        // silently.
        runCatching {
            context.startActivity(intent)
        }
    }

    override fun showEvent(id: Long) {
        val uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, id)
        val intent = Intent(Intent.ACTION_VIEW)
            .setData(uri)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Unlike the insert intent above, a failure to start this activity is not caught here.
        context.startActivity(intent)
    }

    private fun getPrimaryCalendarId(contentResolver: ContentResolver): Int? {
        return getFirstCalendarIdWhere(
            contentResolver,
            "${CalendarContract.Calendars.VISIBLE} = 1 AND ${CalendarContract.Calendars.IS_PRIMARY} = 1",
        )
    }

    private fun getFirstVisibleCalendarId(contentResolver: ContentResolver): Int? {
        val condition = "${CalendarContract.Calendars.VISIBLE} = 1"
        return getFirstCalendarIdWhere(contentResolver, condition)
    }

    /**
     * Returns the lowest matching _ID. It returns null both when the query gives no cursor and
     * when no row matches, and only the no-row case is logged.
     */
    @Suppress("OVERRIDE_DEPRECATION", "DEPRECATION")
    private fun getFirstCalendarIdWhere(contentResolver: ContentResolver, condition: String): Int? {
        return contentResolver.query(
            /* uri = */ CalendarContract.Calendars.CONTENT_URI,
            /* projection = */ arrayOf(BaseColumns._ID), // or `CalendarContract.Calendars._ID`
            /* selection = */ condition,
            /* selectionArgs = */ null,
            /* sortOrder = */ "${BaseColumns._ID} ASC",
        )?.use { cursor ->
            if (cursor.count == 0) {
                Logger.unlikelyError(this::class, "No calendar ($condition)")
                null
            } else {
                cursor.moveToFirst()
                cursor.getInt(0)
            }
        }
    }

    /**
     * True only for a row with this id that is not flagged DELETED, since the provider can keep
     * deleted rows around. A null cursor counts as absent.
     */
    fun eventExists(eventId: Long): Boolean {
        val cursor = context.contentResolver.query(
            /* uri = */ CalendarContract.Events.CONTENT_URI,
            /* projection = */ arrayOf(BaseColumns._ID),
            /* selection = */ "${BaseColumns._ID} = ? AND ${CalendarContract.Events.DELETED} = 0",
            /* selectionArgs = */ arrayOf(eventId.toString()),
            /* sortOrder = */ null,
        )

        @Suppress("OVERRIDE_DEPRECATION", "DEPRECATION")
        return cursor?.run { use { it.count > 0 } } ?: false
    }
}
