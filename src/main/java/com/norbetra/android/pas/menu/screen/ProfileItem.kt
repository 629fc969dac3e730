/*
 * Holds the data for the profile menu entry: name, optional image URL and frequent-rides flag.
 */
package com.norbetra.android.pas.menu.screen

import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.utils.TestTags

data class ProfileItem(
  val name: StringHolder,
  val imageUrl: String?,
  val frequentRides: Boolean,
) : MenuScreenViewModel.MenuItem("onMenuProfile", TestTags.Menu.menuItem("profile"))
