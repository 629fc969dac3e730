/*
 * MVP contract for third-party marketing consent: confirm passes the user's choice, and the view
 * closes on onDismiss.
 */
package com.nornera.app.norbetra.passenger.agreement

import com.nornera.app.norbetra.common.util.BasePresenter

interface ThirdPartyMarketingContract {
    interface View {
        fun onDismiss()
    }
    interface Presenter : BasePresenter<View> {
        fun confirm(agree: Boolean)
    }
}
