/*
 * Lets fragments and activities get the component from their application, which must implement
 * BasePasComponentProvider or the cast throws.
 */
@file:JvmName("BasePasComponentKt")

package com.norbetra.android.basepas.di

import android.app.Activity
import androidx.fragment.app.Fragment

val Fragment.basePasComponent: BasePasComponent
    get() = (requireActivity().application as BasePasComponentProvider).basePasComponent

val Activity.basePasComponent: BasePasComponent
    get() = (application as BasePasComponentProvider).basePasComponent
