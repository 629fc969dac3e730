/*
 * Lets a parent expose the RatingRideComponent that fragments read through Fragment.component.
 */
package com.norbetra.android.pas_ride_feedback.di

interface RideFeedbackSubComponentProvider {
  val rideFeedbackSubComponent: RatingRideComponent
}
