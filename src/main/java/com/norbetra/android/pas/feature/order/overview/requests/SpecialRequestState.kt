/*
 * Holds the special-requests UI state as immutable MVIContent. From the requests list it derives
 * how many are selected and whether an unselected request may still be switched on.
 */
package com.norbetra.android.pas.feature.order.overview.requests

import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.mvi.MVIContent
import com.norbetra.android.open_api.generated.models.BooleanSpecialRequest
import com.norbetra.android.open_api.generated.models.CtaCapableText
import com.norbetra.android.open_api.generated.models.NumericalSpecialRequest
import com.norbetra.android.open_api.generated.models.NumericalSpecialRequestOption
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * selectedCount is computed once, when the object is built, so a changed list needs a new copy.
 */
data class SpecialRequestState(
    val requests: ImmutableList<RequestData> = persistentListOf(),
    val maxSelectableRequestsCount: Int? = null,
    val isLoadingRequests: Boolean = true,
    val note: String = "",
    val notePlaceholder: StringHolder?,
    val isEditingNote: Boolean = false,
    val showNewBadge: Boolean = false,
    val disclaimerText: CtaCapableText? = null,
) : MVIContent {

    // Boolean requests count when set; numerical ones only above their option's default (0 if unknown).
    val selectedCount: Int =
        requests.filter { it.requestValue != null }
            .count { data ->
                when (val request = data.requestValue) {
                    is BooleanSpecialRequest -> true
                    is NumericalSpecialRequest ->
                        request.value > ((data.option as? NumericalSpecialRequestOption)?.default ?: 0)

                    else -> false
                }
            }

    /**
     * A null limit counts as 0, so nothing unselected is enabled. For example, a limit of 3 gives
     * true with 2 selected and false with 3.
     */
    fun isEnabledWhenUnselected(): Boolean = selectedCount < (maxSelectableRequestsCount ?: 0)
}
