/*
 * Records the confirmation in analytics and sends the checkbox choice through
 * MarketingAgreementClient. Only after the client reports the consent as sent does it ask the view
 * to dismiss, and it does so through AbstractPresenter's onAttach. If onConsentSent is never
 * called, the dialog stays open.
 */
package com.nornera.app.norbetra.passenger.agreement

import com.nornera.app.norbetra.common.util.AbstractPresenter
import com.nornera.app.norbetra.passenger.Analytics
import javax.inject.Inject

class ThirdPartyMarketingPresenter @Inject constructor(
        private val analytics: Analytics,
        private val marketingAgreementClient: MarketingAgreementClient

) : AbstractPresenter<ThirdPartyMarketingContract.View>(), ThirdPartyMarketingContract.Presenter {

    override fun confirm(agree: Boolean) {
        analytics.event("thirdPartyMarketingConfirmed")

        marketingAgreementClient.update3rdPartyMarketing(agree, object : MarketingAgreementClient.ConsentAgreementCallback {
            override fun onConsentSent() {
                onAttach {
                    view?.onDismiss()
                }
            }
        })
    }
}
