/*
 * Defines two preview renderings of PromoCodesContent, each a lambda built once through
 * composableLambdaInstance and kept in this object. One passes an empty claim list and the other
 * passes PreviewData.promoCodeClaims. Both keep claiming enabled and the claimed section visible.
 * When a lambda runs, it either skips its body or records a trace event, remembers two no-op
 * callbacks and then calls PromoCodesContent. Remembering the callbacks keeps the same lambda
 * instances across recompositions.
 */
package com.nornera.app.norbetra.passenger.payer_profiles.views

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.norbetra.android.core.previewdata.PreviewData
import com.norbetra.android.open_api.generated.models.PromoCodeClaim

object `ComposableSingletons$PromoCodesContentKt` {
    /**
     * Preview with no claims; the same numeric key is passed here and to traceEventStart, so the
     * trace entry matches this lambda.
     */
    internal val noClaimsPreview: (ColumnScope, Composer, Int) -> Unit = composableLambdaInstance(
        2078040374,
        false,
        { _: ColumnScope, composer: Composer, changed: Int ->
            if (changed and 0x11 == 0x10 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    // Emitted only while a trace is being recorded, and paired with the
                    // traceEventEnd at the end of the body.
                    traceEventStart(2078040374, changed, -1, "com.nornera.app.norbetra.passenger.payer_profiles.views.ComposableSingletons\$PromoCodesContentKt.lambda\$2078040374.<anonymous> (PromoCodesContent.kt:258)")
                }
                // An empty list puts PromoCodesContent in its no-claims case while the other two
                // flags stay true.
                val promoCodeClaims = emptyList<PromoCodeClaim>()
                val canClaimNewPromoCode = true
                val isClaimedPromoCodesSectionVisible = true
                composer.startReplaceGroup(1849434622)
                // The first composition finds Composer.Empty and stores a fresh no-op; later
                // compositions read back the stored instance instead of allocating another.
                var rememberedOpen = composer.rememberedValue()
                if (rememberedOpen == Composer.Empty) {
                    rememberedOpen = { -> Unit }
                    composer.updateRememberedValue(rememberedOpen)
                }
                val onOpenClaimPromoCode = rememberedOpen as () -> Unit
                composer.endReplaceGroup()
                // A second replace group holds the detail callback separately, so each remembered
                // slot keeps its own value.
                composer.startReplaceGroup(1849434622)
                var rememberedDetail = composer.rememberedValue()
                if (rememberedDetail == Composer.Empty) {
                    rememberedDetail = { _: PromoCodeClaim -> Unit }
                    composer.updateRememberedValue(rememberedDetail)
                }
                val onViewPromoCodeDetail = rememberedDetail as (PromoCodeClaim) -> Unit
                composer.endReplaceGroup()
                PromoCodesContent(promoCodeClaims, canClaimNewPromoCode, isClaimedPromoCodesSectionVisible, onOpenClaimPromoCode, onViewPromoCodeDetail, composer, 28086)
                // Checked again so the end event is emitted only when a start event could have
                // been emitted.
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        },
    ) as (ColumnScope, Composer, Int) -> Unit

    /**
     * Same structure as noClaimsPreview, but it renders the shared sample claims instead of an
     * empty list.
     */
    internal val sampleClaimsPreview: (ColumnScope, Composer, Int) -> Unit = composableLambdaInstance(
        129871369,
        false,
        { _: ColumnScope, composer: Composer, changed: Int ->
            if (changed and 0x11 == 0x10 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(129871369, changed, -1, "com.nornera.app.norbetra.passenger.payer_profiles.views.ComposableSingletons\$PromoCodesContentKt.lambda\$129871369.<anonymous> (PromoCodesContent.kt:272)")
                }
                // The sample list comes from PreviewData, so this preview shows whatever claims
                // that object supplies.
                val promoCodeClaims = PreviewData.promoCodeClaims
                val canClaimNewPromoCode = true
                val isClaimedPromoCodesSectionVisible = true
                composer.startReplaceGroup(1849434622)
                var rememberedOpen = composer.rememberedValue()
                if (rememberedOpen == Composer.Empty) {
                    rememberedOpen = { -> Unit }
                    composer.updateRememberedValue(rememberedOpen)
                }
                val onOpenClaimPromoCode = rememberedOpen as () -> Unit
                composer.endReplaceGroup()
                composer.startReplaceGroup(1849434622)
                // As in the first preview, the no-op detail handler is created once and then
                // reused from the composer's slot.
                var rememberedDetail = composer.rememberedValue()
                if (rememberedDetail == Composer.Empty) {
                    rememberedDetail = { _: PromoCodeClaim -> Unit }
                    composer.updateRememberedValue(rememberedDetail)
                }
                val onViewPromoCodeDetail = rememberedDetail as (PromoCodeClaim) -> Unit
                composer.endReplaceGroup()
                PromoCodesContent(promoCodeClaims, canClaimNewPromoCode, isClaimedPromoCodesSectionVisible, onOpenClaimPromoCode, onViewPromoCodeDetail, composer, 28080)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        },
    ) as (ColumnScope, Composer, Int) -> Unit
}
