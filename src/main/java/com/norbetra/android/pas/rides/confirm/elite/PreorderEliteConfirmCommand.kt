/*
 * Commands the elite confirm screen receives; NavigateBack is the only one.
 */
package com.norbetra.android.pas.rides.confirm.elite

import com.norbetra.android.core.mvi.ViewCommand

internal sealed interface PreorderEliteConfirmCommand : ViewCommand {

    data object NavigateBack : PreorderEliteConfirmCommand
}
