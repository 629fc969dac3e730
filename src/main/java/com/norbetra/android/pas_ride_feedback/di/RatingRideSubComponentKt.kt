/*
 * Gives fragments the RatingRideComponent of the parent that findParentOfClass finds as a
 * RideFeedbackSubComponentProvider.
 */
package com.norbetra.android.pas_ride_feedback.di

import androidx.fragment.app.Fragment
import com.norbetra.android.core.utils.findParentOfClass

internal val Fragment.component: RatingRideComponent
  get() = findParentOfClass(RideFeedbackSubComponentProvider::class.java).rideFeedbackSubComponent
