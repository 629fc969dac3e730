/*
 * Checks deleting a favourite place from the profile screen. A deletable favourite is put into the
 * backend user's places and loaded into the shared named places repository. The profile view model
 * then gets a delete event for it. After that, the named places, the user repository's profile and
 * the backend must all be without it.
 */
package com.norbetra.android.pas.profile.screens.profile

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.norbetra.android.core.suggestions.SuggestionEvent
import com.norbetra.android.open_api.generated.models.PlaceType
import com.nornera.app.norbetra.passenger.ClientApp
import com.nornera.app.norbetra.passenger.awaitMain
import com.nornera.app.norbetra.passenger.awaitOnIo
import com.nornera.app.norbetra.passenger.home.homeContainer
import com.nornera.app.norbetra.passenger.signedInUser
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import stubs.backend.BackendRule

/** Named place delete: the profile deletes a favourite place at the backend, and the profile and the named places reload without it. */
@RunWith(AndroidJUnit4::class)
class DeleteNamedPlaceTest {

    companion object {
        @ClassRule
        @JvmField
        val server = BackendRule()
    }

    @Test
    fun deletedPlaceLeavesTheProfileAndTheNamedPlaces() {
        val app = ApplicationProvider.getApplicationContext<ClientApp>()
        val user = server.backend.signedInUser(app, "u-unplace", "+420777000902")
        // Stored under its own id, which the delete event below names along with the FAVORITE
        // type.
        user.places["fav-gym"] = mapOf(
            "id" to "fav-gym", "placeType" to "FAVORITE", "title" to "Gym", "deletable" to true,
            "position" to mapOf("lat" to 50.1, "lon" to 14.5, "placeName" to "Gym"),
            "icon" to mapOf("lightUrl" to "https://icons.example/fav.png", "darkUrl" to "https://icons.example/fav-dark.png"),
        )
        val repository = app.coreComponent.namedPlacesRepository
        awaitOnIo { repository.load() }
        // Reads the ids afresh on every call. The !! fails the test if the flow holds no list yet.
        fun places() = repository.namedPlacesFlow.value!!.map { it.id }
        // Confirms the place was loaded before the delete, so its later absence means it was
        // removed.
        assertEquals(true, "fav-gym" in places())

        val profile = homeContainer(app).profileComponentHolderFactory.create().component.profileViewModelFactory.create("current")
        profile.eventChannel.trySend(ProfileEvent.NamedPlaceClick(SuggestionEvent.PlaceDelete("fav-gym", PlaceType.FAVORITE)))
        // Both the named places and the profile's predefined places must be without it. The ==
        // true treats a missing profile as not done yet.
        awaitMain { "fav-gym" !in places() && app.coreComponent.userRepository.profile?.predefinedPlaces?.none { it.id == "fav-gym" } == true }
        // The place must also be gone from the backend user's places.
        assertEquals(null, user.places["fav-gym"])
    }
}
