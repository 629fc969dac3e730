/*
 * Lets any fragment reach the order subcomponent by finding its parent OrderComponentProvider and
 * reading its orderComponent.
 */
@file:JvmName("OrderSubcomponentKt")

package com.norbetra.android.pas.feature.order.di

import androidx.fragment.app.Fragment
import com.norbetra.android.core.utils.findParentOfClass

internal val Fragment.component: OrderSubcomponent
    get() = findParentOfClass(OrderComponentProvider::class.java).orderComponent
