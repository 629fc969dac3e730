package com.nornera.app.norbetra.passenger.ride

import com.nornera.api.taxi.entity.Ride
import java.util.Date

/**
 * Pairs the ride screen's presenter and view. The presenter receives attach, detach and
 * state-change calls and drives the view through the View methods.
 */
interface RideContract {

    /**
     * Listens to user actions from the UI
     */
    interface Presenter {

        /**
         * Called when the view is attached to the presenter.
         */
        fun attachView(view: View)

        /**
         * Called when the view is detached from the presenter.
         */
        fun detachView()

        /**
         * Called when the ride state has changed.
         */
        fun handleStateChanged()

        /**
         * Called when the order state has changed.
         */
        fun handleOrderStateChanged()

        /**
         * Zoom to all the markers.
         */
        fun zoomToMarkers()

        /**
         * Try to show the promobox.
         */
        fun tryShowPromobox()
    }

    /**
     * UI contract for displaying ride-related information
     */
    interface View {

        /**
         * Called when ride state has changed and so may need to update the UI. As an example, if the
         * title must be updated accordingly.
         */
        fun updateTitleByRideState(state: Ride.State)

        /**
         * Called when the ride state has changed and so may need to update the bottom  sliders UI.
         */
        fun updateRideSlider()

        /**
         * Displays an overlay telling that the taxi is serving a previous ride.
         */
        fun displayTaxiServingPreviousRideOverlay()

        /**
         * Called when a pre-order state requires displaying an overlay.
         *
         * @param pickupAt The date at which a taxi has been order to pickup at a later date.
         */
        fun displayPreOrderOverlay(pickupAt: Date)

        /**
         * Updates the promobox with the promo info
         */
        fun updatePromoBoxView(text: String?, url: String?, key: String)

        /**
         * Removes the overlay from currently displaying view
         */
        fun removeMessageOverlay()

        /**
         * Call this to dismiss the order waiting dialog
         */
        fun dismissOrderWaitingDialogIfExists()
    }
}
