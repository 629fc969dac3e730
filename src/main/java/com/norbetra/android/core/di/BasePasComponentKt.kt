@file:JvmName("BasePasComponentKt")

package com.norbetra.android.core.di

import android.app.Activity

import androidx.fragment.app.Fragment

/**
 * Returns component for dependency injection
 */
fun Fragment.getBasePasComponent(): BasePasComponent = (requireActivity().application as BasePasComponentProvider).basePasComponent

/**
 * Returns component for dependency injection
 */
fun Activity.getBasePasComponent(): BasePasComponent = (this.application as BasePasComponentProvider).basePasComponent
