/*
 * Drives the login graph's view models in screen order. The phone number screen stores a
 * verification in the bootstrap data, and the code screen exchanges the code for a token and user
 * id. The first test reads the code the server sent, tries a wrong one, then the right one. The
 * second puts a signed-in user back into registration and completes the profile with a name that
 * has a trailing space.
 */
package com.norbetra.android.pas.login

import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.norbetra.android.countryinfo.CountryInfo
import com.norbetra.android.pas.login.di.LoginConfig
import com.norbetra.android.pas.login.phone_number.EnterPhoneNumberEvent
import com.norbetra.android.pas.login.profile_completion.ProfileCompletionEvent
import com.norbetra.android.pas.login.profile_completion.ProfileCompletionViewModel
import com.norbetra.android.pas.login.verification_code.EnterVerificationCodeEvent
import com.norbetra.android.pas.login.verification_code.EnterVerificationCodeViewModel
import com.nornera.app.norbetra.passenger.ClientApp
import com.nornera.app.norbetra.passenger.awaitMain
import com.nornera.app.norbetra.passenger.signedInUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import stubs.backend.BackendRule

/** Log in by phone + SMS code: the login graph's view models against the stand-in backend. */
@RunWith(AndroidJUnit4::class)
class LoginByPhoneTest {

    companion object {
        @ClassRule
        @JvmField
        val server = BackendRule()
    }

    private val app = ApplicationProvider.getApplicationContext<ClientApp>()
    /**
     * JUnit makes a new test instance per test, so each test gets its own login component; the
     * trailing lambda is empty.
     */
    private val login = app.passengerComponent.loginComponentHolderFactory.create(LoginConfig("key")) {}.component

    /** Enters the number on the phone screen; returns once the verification is stored in the bootstrap data. */
    private fun enterPhone(number: String) {
        val vm = login.enterPhoneNumberViewModelFactory().create(SavedStateHandle())
        // The CZ country entry supplies the 420 prefix that is joined to the national number.
        vm.eventChannel.trySend(EnterPhoneNumberEvent.PhoneNumberChanged(CountryInfo("CZ", "420", "Czechia", 0), number))
        vm.eventChannel.trySend(EnterPhoneNumberEvent.ConfirmPhoneNumber)
        awaitMain { app.coreComponent.bootstrapRepository.get().phoneInfo != null }
    }

    /**
     * Each call builds a new code view model and sends the whole code in one change event; the
     * view model is returned so its state can be read.
     */
    private fun enterCode(code: String): EnterVerificationCodeViewModel =
        login.enterVerificationCodeViewModelFactory.create(EnterVerificationCodeViewModel::class.java).also {
            it.eventChannel.trySend(EnterVerificationCodeEvent.VerificationCodeChanged(code))
        }

    @Test
    fun smsCodeStoresTokenAndUser_wrongCodeIsInvalid() {
        enterPhone("777123456")
        // The stored number is the country prefix joined to the national number.
        assertEquals("+420777123456", app.coreComponent.bootstrapRepository.get().phoneInfo!!.phoneNumber)
        // The server keeps each code it sends under the phone number, so the test can read the
        // right one.
        val code = server.backend.smsCodes.getValue("+420777123456")

        // A wrong code (409 40911) clears the field with the "incorrect" error and stores nothing.
        val wrong = enterCode(if (code == "0000") "1111" else "0000")
        awaitMain { wrong.stateFlow.value.error != null }
        assertEquals("", wrong.stateFlow.value.verificationCode)
        // The failed attempt must leave no token stored.
        assertNull(app.coreComponent.userRepository.authToken)

        enterCode(code)
        awaitMain { app.coreComponent.userRepository.authToken != null }
        val user = server.backend.usersByPhone.getValue("+420777123456")
        // The stored token and user id must be those of the server's user for this phone number.
        assertEquals(user.token, app.coreComponent.userRepository.authToken)
        assertEquals(user.id, app.coreComponent.userRepository.userId)
        // phoneInfo must be cleared from the bootstrap data once the login succeeds.
        assertNull(app.coreComponent.bootstrapRepository.get().phoneInfo)
    }

    @Test
    fun profileCompletionRegistersTheNameWithoutTheTrailingSpace() {
        // Puts the user back into registration: no first name, and app state IN_REGISTRATION.
        val user = server.backend.signedInUser(app, "u-complete", "+420777000401").apply {
            firstName = null
            appState = "IN_REGISTRATION"
        }
        val vm = login.profileCompletionViewModelFactory.create(ProfileCompletionViewModel::class.java)
        // A keyboard's word suggestion leaves a space after the last word.
        vm.eventChannel.trySend(ProfileCompletionEvent.Submit("Jana Nováková ", "jana@example.com"))
        // The server moves the user to IDLE once the profile is registered.
        awaitMain { user.appState == "IDLE" }
        // The full name must be split at the space into first and last name, with the trailing
        // space dropped.
        assertEquals("Jana" to "Nováková", user.firstName to user.lastName)
    }
}
