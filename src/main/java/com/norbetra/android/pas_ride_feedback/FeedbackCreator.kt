/*
 * Builds a feedback fragment together with its own dependency graph. newInstance makes a random
 * key, creates a RideFeedbackComponent graph from the core component, rating API, screen data
 * helper and that key, stores it in the shared holder, and puts the key into the fragment's
 * arguments.
 */
package com.norbetra.android.pas_ride_feedback

import androidx.core.os.bundleOf

import com.norbetra.android.core.di.CoreComponent
import com.norbetra.android.open_api.generated.apis.RideRatingControllerApi
import com.norbetra.android.pas_ride_feedback.di.RideFeedbackComponent
import com.norbetra.android.pas_ride_feedback.model.FeedbackScreenDataHelper

import dev.zacsweers.metro.createGraphFactory

import java.util.UUID

class FeedbackCreator(
    private val coreComponent: CoreComponent,
    private val pasRideRatingControllerApi: RideRatingControllerApi,
    private val feedbackScreenDataHelper: FeedbackScreenDataHelper
) {
    fun newInstance(): FeedbackFragment {
        val componentKey = UUID.randomUUID().toString()
        val component = createGraphFactory<RideFeedbackComponent.Factory>().create(
            coreComponent,
            pasRideRatingControllerApi,
            feedbackScreenDataHelper,
            componentKey
        )

        // This must run before the fragment reaches onCreate, which fetches the graph by this key.
        RideFeedbackComponent.componentHolder.saveComponent(component)

        return FeedbackFragment().apply {
            arguments = bundleOf("COMPONENT_KEY" to componentKey)
        }
    }
}
