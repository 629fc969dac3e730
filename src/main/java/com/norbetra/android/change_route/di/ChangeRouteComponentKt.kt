/*
 * Gives any fragment its change-route component by finding a ChangeRouteComponentProvider among
 * its parents on each access.
 */
@file:JvmName("ChangeRouteComponentKt")

package com.norbetra.android.change_route.di

import androidx.fragment.app.Fragment
import com.norbetra.android.core.utils.findParentOfClass

val Fragment.component: ChangeRouteComponent
    get() = findParentOfClass(ChangeRouteComponentProvider::class.java).changeRouteComponent
