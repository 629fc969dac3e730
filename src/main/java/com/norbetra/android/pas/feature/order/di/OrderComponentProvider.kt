/*
 * Exposes the order feature's OrderComponent to any implementing holder.
 */
package com.norbetra.android.pas.feature.order.di

interface OrderComponentProvider {
    val orderComponent: OrderComponent
}
