/*
 * Specializes BaseFeatureFinishedListener to Unit and adds no members.
 */
package com.norbetra.android.pas.profile.di

import com.norbetra.android.core.utils.BaseFeatureFinishedListener
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn

/**
 * Each ProfileScope graph holds one shared instance.
 */
@SingleIn(ProfileScope::class)
@Inject
class ProfileFinishedListener : BaseFeatureFinishedListener<Unit>()
