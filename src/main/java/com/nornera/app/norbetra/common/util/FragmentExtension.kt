/*
 * Resolves a colour resource into a ColorStateList through AppCompat. Because it calls
 * requireContext, the fragment must be attached.
 */
package com.nornera.app.norbetra.common.util

import android.content.res.ColorStateList
import androidx.annotation.ColorRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment

fun Fragment.colorStateList(@ColorRes colorResId: Int): ColorStateList {
    return AppCompatResources.getColorStateList(requireContext(), colorResId)
}
