/*
 * Bindings marked with this live once per OrderTempComponent instance.
 */
package com.norbetra.android.pas.feature.order.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class OrderTempScope
