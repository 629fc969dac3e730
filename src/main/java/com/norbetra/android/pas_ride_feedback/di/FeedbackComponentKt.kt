/*
 * Returns the feedback graph that the shared component holder keeps under the given key.
 */
package com.norbetra.android.pas_ride_feedback.di

public fun getComponent(key: String): RideFeedbackComponent =
    RideFeedbackComponent.componentHolder.getComponent(key)
