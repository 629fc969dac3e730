/*
 * Holds service tiles split into two rows, where the first row is always present and the second
 * may be null.
 */
package com.norbetra.android.pas.feature.order.firstscreen.widget.services

import com.norbetra.android.open_api.generated.models.ServiceBox
import kotlinx.collections.immutable.PersistentList

internal data class ServiceRowsData(
    val firstRow: PersistentList<ServiceBox>,
    val secondRow: PersistentList<ServiceBox>?,
)
