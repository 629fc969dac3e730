/*
 * Provides one injectable finished listener per PaymentScope, built on BaseFeatureFinishedListener
 * with a Unit type argument.
 */
package com.norbetra.android.pas.payment.di

import com.norbetra.android.core.utils.BaseFeatureFinishedListener
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

@Inject
@SingleIn(PaymentScope::class)
class PaymentFinishedListener : BaseFeatureFinishedListener<Unit>()
