/*
 * Preorder validation failures holding one case, TierPreorderNotAvailable, usable wherever an
 * InvalidReason is expected.
 */
package com.norbetra.android.pas.feature.order.validation

sealed class PreorderReason : InvalidReason {

    object TierPreorderNotAvailable : PreorderReason()
}
