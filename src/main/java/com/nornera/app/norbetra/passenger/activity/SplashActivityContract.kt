/*
 * Pairs the splash view with its presenter: the view attaches, detaches and forwards state
 * changes, and the presenter answers through the view calls.
 */
package com.nornera.app.norbetra.passenger.activity

interface SplashActivityContract {

    interface Presenter {
        fun attachView(view: View)
        fun detachView()
        fun handleStateChanged()
    }

    interface View {
        fun handleRetrofitError()
        fun showGooglePlayServicesErrorDialog(errorCode: Int)
        fun hideGooglePlayServicesErrorDialog()
    }
}
