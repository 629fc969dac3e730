/*
 * Scope annotation for bindings that live once per feedback graph instance.
 */
package com.norbetra.android.pas_ride_feedback.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
public annotation class FeedbackScope
