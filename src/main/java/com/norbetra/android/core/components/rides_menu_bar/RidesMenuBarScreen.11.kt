package com.norbetra.android.core.components.rides_menu_bar

import com.norbetra.android.core.previewdata.PreviewData
import com.norbetra.android.open_api.generated.models.RideListItem
import com.norbetra.android.open_api.generated.models.RideType

// Builds a preview ride item with the given service type and number of intermediate stops.
internal fun testItem(serviceType: RideType, intermediateStops: Int = 0): RideListItem =
	PreviewData.RIDE_LIST_ITEM.copy(
		serviceType = serviceType,
		intermediateStops = intermediateStops,
	)
