/*
 * Values supplied when the component is built, bound as one instance.
 */
package com.norbetra.android.pas.feature.order.di

interface OrderTempComponentConfig {
    val userId: String
    val carsUpdateInterval: Long
}
