package com.norbetra.android.pas.feature.order.di

import androidx.fragment.app.Fragment
import com.norbetra.android.core.utils.findParentOfClass

/**
 * Resolved by searching the fragment's parents for an OrderComponentProvider.
 */
val Fragment.component: OrderComponent
    get() = findParentOfClass(OrderComponentProvider::class.java).orderComponent
