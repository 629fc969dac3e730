package com.norbetra.android.pas_ride_feedback

import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.nornera.app.norbetra.passenger.ClientApp
import com.nornera.app.norbetra.passenger.awaitMain
import com.nornera.app.norbetra.passenger.click
import com.nornera.app.norbetra.passenger.rideOf
import com.nornera.app.norbetra.passenger.screenNode
import com.nornera.app.norbetra.passenger.signedInUser
import com.nornera.app.norbetra.passenger.statemachine.MainActivity
import com.nornera.app.norbetra.passenger.type
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import stubs.backend.BackendRule

/** Rating after the ride: the rating screen sends the stars and comment, and the app goes back to ordering; the backend's follow-up question is answered. */
@RunWith(AndroidJUnit4::class)
class RatingRideTest {

    companion object {
        @ClassRule
        @JvmField
        val server = BackendRule()
    }

    @Test
    fun ratingWithACommentIsSentAndTheAppMovesOn() {
        val app = ApplicationProvider.getApplicationContext<ClientApp>()
        val ride = server.backend.rideOf(server.backend.signedInUser(app, "u-rate", "+420777000666"), "r-rate", "RATING").apply { status = "FINISHED" }

        ActivityScenario.launch(MainActivity::class.java).use {
            awaitMain { screenNode(tag = "star_2") != null }
            screenNode(tag = "star_2")!!.click()
            awaitMain { screenNode(text = "Something else") != null }
            screenNode(text = "Something else")!!.click()
            // The editable comment field is awaited after picking that reason, before anything is
            // typed.
            awaitMain { screenNode(editable = true) != null }
            screenNode(editable = true)!!.type("The car was cold")
            // After Done the typed comment must show on the rating screen before the rating is
            // sent.
            screenNode(text = "Done")!!.click()
            awaitMain { screenNode(text = "The car was cold") != null }
            screenNode(tag = "send_rating")!!.click()

            // This question showing marks the rating as sent, so only then are the ride's stored
            // rating and comment compared.
            awaitMain { screenNode(text = "From where?") != null }
            assertEquals(2 to "The car was cold", ride.rating to ride.ratingComment)
            // the backend's follow-up question about the ride
            awaitMain { screenNode(text = "Would you ride with this driver again?") != null }
            screenNode(tag = "feedback_option_no")!!.click()
            awaitMain { screenNode(editable = true) != null }
            screenNode(editable = true)!!.type("Too fast")
            screenNode(text = "Confirm")!!.click()
            // Waits until the backend records an answer; single() then fails if more than one was
            // recorded.
            awaitMain { server.backend.api.feedbackAnswers.isNotEmpty() }
            val answer = server.backend.api.feedbackAnswers.single()
            // Each named field of the answer is read as text and compared, in order, with the
            // expected values.
            assertEquals(listOf("q-driver-again", "no", "Too fast", ride.id), listOf("questionId", "mainAnswerId", "followUpAnswer", "rideId").map { answer.path(it).asText() })
        }
    }
}
