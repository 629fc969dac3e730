/*
 * Declares three Dagger subcomponents as children of whichever component includes this module, so
 * that parent can create them and share its bindings with them.
 */
package com.nornera.app.norbetra.passenger.injection

import com.norbetra.android.pas.broadcast.di.BroadcastSubComponent
import com.norbetra.android.pas.feature.order.di.OrderSubcomponent
import com.norbetra.android.pas_ride_feedback.di.RatingRideSubComponent

import dagger.Module

@Module(
  subcomponents = [
    OrderSubcomponent::class,
    RatingRideSubComponent::class,
    BroadcastSubComponent::class
  ]
)
interface Subcomponents
