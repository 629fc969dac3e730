/*
 * Sends the passenger's choice on third-party marketing as a user patch, then copies the user the
 * server returns into the local Passenger model. The caller's callback runs from onPostExecute,
 * not from onSuccess. Requires passenger.userId to be non-null.
 */
package com.nornera.app.norbetra.passenger.agreement

import com.nornera.api.taxi.entity.User
import com.nornera.api.taxi.value.Consents
import com.nornera.api.taxi.value.UserPatch
import com.nornera.api2.taxi.UserManagementApi
import com.norbetra.android.core.server.v3.ServerCallback
import com.norbetra.android.core.server.v3.ServerCallbackService
import com.norbetra.android.core.di.PassengerGraphScope
import com.nornera.app.norbetra.passenger.model.Passenger
import dev.zacsweers.metro.SingleIn
import javax.inject.Inject

@SingleIn(PassengerGraphScope::class)
class MarketingAgreementClient @Inject constructor(
    private val passenger: Passenger,
    private val userManagementApi: UserManagementApi,
    private val serverCallbackService: ServerCallbackService
) {

    interface ConsentAgreementCallback {
        fun onConsentSent()
    }

    fun update3rdPartyMarketing(agree: Boolean, marketingAgreementCallback: ConsentAgreementCallback) {

        // Only consents.thirdPartyMarketing is set; every other field of the patch and consents
        // keeps the default from its constructor.
        val userPatch = UserPatch()
        val consents = Consents()
        consents.thirdPartyMarketing = agree
        userPatch.consents = consents

        val userId = passenger.userId!!
        userManagementApi.patchUser(userId, userPatch).enqueue(
            serverCallbackService.getCallback(object : ServerCallback<User> {
                override fun onSuccess(response: User?) {
                    super.onSuccess(response)
                    // Copying the returned user into the local model shows the new consent without
                    // fetching the user again.
                    passenger.update(response!!)
                }

                override fun onPostExecute() {
                    super.onPostExecute()
                    marketingAgreementCallback.onConsentSent()
                }
            }, true)
        )

    }
}
