/*
 * MVP contract for the privacy policy dialog: the presenter records agreement and the view closes
 * when told.
 */
package com.nornera.app.norbetra.passenger.agreement

import com.nornera.app.norbetra.common.util.BasePresenter

interface PrivacyPolicyContract {
    interface View {
        fun onDismiss()
    }
    interface Presenter : BasePresenter<View> {
        fun agree()
    }
}
