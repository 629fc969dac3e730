/*
 * Binds one company invite to a callback, giving a no-argument click action for it.
 */
package com.norbetra.android.pas.menu.screen

import com.norbetra.android.open_api.generated.models.CompanyInvite

internal class InviteClickAction(
  private val onInviteClicked: (CompanyInvite) -> Unit,
  private val invite: CompanyInvite,
) : () -> Unit {
  override fun invoke() {
    onInviteClicked(invite)
  }
}
