/*
 * Draws one padded primary button labelled with the confirm-route string, run as a two-argument
 * function with a Composer and change flags.
 */
package com.norbetra.android.route_planner.screens.more

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.components.LtgButton
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.pas.route_planner.R
import kotlin.Unit
import kotlin.jvm.functions.Function2

internal class ConfirmButtonContent(
    private val contract: MoreStopsScreenContract,
) : Function2<Composer?, Int, Unit> {

    override fun invoke(
        composer: Composer?,
        changed: Int
    ) {
        // The click handler is a ConfirmReference built through remember keyed on the contract, so
        // recomposing with the same contract reuses the same handler object.
        LtgButton(
            modifier = Modifier.padding(16.dp),
            text = stringResource(R.string.multistop_action_confirm_route),
            style = LtgButtonStyle.Primary,
            onClick = remember(contract) { ConfirmReference(contract) }
        )
    }
}
