@file:JvmName("PayersRepositoryKt")

package com.norbetra.android.core.payer

/**
 * Alias for payer project code availability
 */
val Payer.isProjectCodeEnabled: Boolean
    get() = this is Payer.Corporate && projectCodeMode != Payer.ProjectCodeMode.NONE
