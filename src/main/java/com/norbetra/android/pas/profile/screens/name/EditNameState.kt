/*
 * Holds the name that editing starts from, which is null unless one is given.
 */
package com.norbetra.android.pas.profile.screens.name

internal data class EditNameState(val initialName: String? = null)
