/*
 * Declares how the profile feature fragment receives its injected fields.
 */
package com.norbetra.android.pas.profile.di

import com.norbetra.android.pas.profile.ProfileFeatureFragment

interface ProfileDependencyInjector {
    fun inject(fragment: ProfileFeatureFragment)
}
