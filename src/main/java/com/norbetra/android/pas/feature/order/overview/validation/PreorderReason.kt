/*
 * Sealed set of preorder reasons; GenericReason extends it with shared reasons.
 */
package com.norbetra.android.pas.feature.order.overview.validation

sealed interface PreorderReason {
    data object TierPreorderNotAvailable : PreorderReason

    data object GPayOutOfRange : PreorderReason
}
