/*
 * Sends agreement to the privacy policy at the GDPR privacy version through LegalsAgreementClient,
 * logs an analytics event, and asks the view to dismiss once the send completes.
 */
package com.nornera.app.norbetra.passenger.agreement

import com.nornera.api.taxi.value.LegalAgreements
import com.nornera.api.taxi.value.LegalAgreementsConstants
import com.nornera.app.norbetra.common.util.AbstractPresenter
import com.nornera.app.norbetra.passenger.Analytics
import javax.inject.Inject

class PrivacyPolicyPresenter @Inject constructor(
    private val analytics: Analytics,
    private val legalsAgreementClient: LegalsAgreementClient
) : AbstractPresenter<PrivacyPolicyContract.View>(), PrivacyPolicyContract.Presenter {

    override fun agree() {
        analytics.event("privacyPolicyConfirmed")
        val agreements = LegalAgreements()
        agreements.privacy = LegalAgreementsConstants.GDPR_PRIVACY_VERSION
        legalsAgreementClient.sendLegalAgreement(agreements, object : LegalsAgreementClient.OnLegalsSentCallback {
            override fun onLegalsSent() {
                // Goes through AbstractPresenter's onAttach instead of calling the view directly,
                // because the dialog detaches the presenter in onPause.
                onAttach {
                    view?.onDismiss()
                }
            }
        })
    }
}
