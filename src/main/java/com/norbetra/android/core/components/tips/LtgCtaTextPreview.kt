package com.norbetra.android.core.components.tips

import android.widget.Toast
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.open_api.generated.models.CtaCapableText
import com.norbetra.android.open_api.generated.models.OverviewServiceType
import com.norbetra.android.open_api.generated.models.TierCtaPart

/**
 * The text has "first link" twice but parts lists it once, so this preview shows how a
 * label that repeats in the text is handled. The toast shows the clicked tierId, or "null" for a
 * part that is not a TierCtaPart.
 */
private val ltgCtaTextPreview: @Composable ColumnScope.() -> Unit = {
    val text = CtaCapableText(
        completeText = "first link, then second link, then first link again",
        parts = listOf(
            TierCtaPart(label = "first link", service = OverviewServiceType.ELITE, tierId = "first"),
            TierCtaPart(label = "second link", service = OverviewServiceType.ELITE, tierId = "second"),
        ),
    )
    val context = LocalContext.current
    LtgCtaText(
        data = text,
        onCtaClick = { part -> Toast.makeText(context, "Clicked on: ${(part as? TierCtaPart)?.tierId}", Toast.LENGTH_SHORT).show() },
        color = AppTheme.colors.textPrimary,
    )
}
