package com.norbetra.android.pas.feature.order.overview.otherperson.riders

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.norbetra.android.core.icons.Edit
import com.norbetra.android.core.icons.LtgIcons
import com.norbetra.android.core.theme.AppTheme

/** The pencil shown on a contact row that can be edited; decorative, the row carries the label. */
@Composable
internal fun EditIcon() {
    Icon(imageVector = LtgIcons.Edit, contentDescription = null, tint = AppTheme.colors.textSecondary)
}
