/*
 * Shorthands that resolve color resources through ContextCompat from a Fragment or a Context.
 */
package com.norbetra.android.core.utils

import android.content.Context
import android.content.res.ColorStateList

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * requireContext throws when the fragment is not attached.
 */
fun Fragment.color(@ColorRes resId: Int): Int = ContextCompat.getColor(requireContext(), resId)

fun Context.color(@ColorRes resId: Int): Int = ContextCompat.getColor(this, resId)

/**
 * A null result from getColorStateList becomes a NullPointerException here.
 */
fun Fragment.colorStateList(@ColorRes resId: Int): ColorStateList =
    ContextCompat.getColorStateList(requireContext(), resId)!!
