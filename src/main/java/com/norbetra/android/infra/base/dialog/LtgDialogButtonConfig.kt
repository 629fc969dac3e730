/*
 * Holds a dialog button's label, its BaseButtonStyle and the action run on click.
 */
package com.norbetra.android.infra.base.dialog

import com.norbetra.android.infra.base.components.BaseButtonStyle

data class LtgDialogButtonConfig(
    val text: String,
    val style: BaseButtonStyle,
    val onClick: () -> Unit,
)
