/*
 * Declares a rating-ride feature that holds a component and a ride id, with start and stop hooks
 * and a fragment factory; create returns RideFeedbackFeatureImpl.
 */
package com.norbetra.android.pas_ride_feedback.di

import androidx.fragment.app.Fragment

interface RatingRideFeature {
  data class InputParams(
    val rideId: String,
  )

  val component: RatingRideComponent

  val rideId: String

  fun start()

  fun stop()

  fun createContainer(): Fragment

  companion object {
    fun create(component: RatingRideComponent, rideId: String): RatingRideFeature =
      RideFeedbackFeatureImpl(component, rideId)
  }
}
