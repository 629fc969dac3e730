package com.norbetra.android.core.preorder

import android.widget.NumberPicker
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.norbetra.android.core.R
import com.nornera.app.norbetra.passenger.ClientApp
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import stubs.backend.BackendRule
import java.time.Duration
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import com.nornera.app.norbetra.passenger.preorder.PreorderDatePickerView as ScheduleDatePickerView

/** The date picker of a scheduled ride's change of date, with a latest limit. */
@RunWith(AndroidJUnit4::class)
class PreorderDatePickerViewTest {

    companion object {
        @ClassRule
        @JvmField
        val server = BackendRule()
    }

    @Test
    fun offersTheDayOfTheLatestLimitUpToItsHour() {
        val tomorrow = ZonedDateTime.now().truncatedTo(ChronoUnit.DAYS).plusDays(1)
        val picker = PreorderDatePickerView(ApplicationProvider.getApplicationContext<ClientApp>())
        picker.setup(tomorrow.withHour(9), null, null, latestLimit = tomorrow.withHour(10))

        // The ride's time (tomorrow 9:00) lies before the limit (tomorrow 10:00), so its day is listed and selected.
        assertEquals(9, picker.findViewById<NumberPicker>(R.id.hourPicker).value)
        assertEquals(10, picker.findViewById<NumberPicker>(R.id.hourPicker).maxValue)
    }

    @Test
    fun tomorrowStartsAtTheFirstPossibleTimeWhenTodayIsLeftOut() {
        // The schedule dialog's picker with a lead that ends tomorrow at 5:02: today is left out and
        // the first possible time is tomorrow 5:05.
        val now = ZonedDateTime.now()
        val firstPossible = now.truncatedTo(ChronoUnit.DAYS).plusDays(1).withHour(5).withMinute(5)
        val picker = ScheduleDatePickerView(ApplicationProvider.getApplicationContext<ClientApp>())
        picker.setup(now, Duration.between(now, firstPossible.minusMinutes(3)), null)

        // The user turns the hour and minute wheels down as far as they go.
        picker.findViewById<NumberPicker>(R.id.hourPicker).value = 0
        picker.findViewById<NumberPicker>(R.id.minutePicker).value = 0
        assertEquals(firstPossible.toInstant(), picker.selectedDateTime)
    }
}
