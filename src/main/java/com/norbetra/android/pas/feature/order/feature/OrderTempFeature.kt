/*
 * Builds OrderTempComponent through Dagger's generated factory and keeps it in a process-wide
 * holder; create must run before anything reads component.
 */
package com.norbetra.android.pas.feature.order.feature

import com.norbetra.android.basepas.di.BasePasComponent
import com.norbetra.android.pas.feature.order.di.DaggerOrderTempComponent
import com.norbetra.android.pas.feature.order.di.OrderTempComponent
import com.norbetra.android.pas.feature.order.di.OrderTempComponentConfig
import com.norbetra.android.open_api.generated.apis.OverviewControllerApi
import com.norbetra.api.client.OrderingApi

object OrderTempFeature {

    /**
     * Reading before create throws UninitializedPropertyAccessException; a second create replaces
     * the component and all its scoped objects.
     */
    internal lateinit var component: OrderTempComponent

    fun create(
        basePasComponent: BasePasComponent,
        orderingApi: OrderingApi,
        overviewControllerApi: OverviewControllerApi,
        orderTempComponentConfig: OrderTempComponentConfig
    ): OrderTempComponent {
        // Arguments are reordered here to match the factory's declared order.
        this.component = DaggerOrderTempComponent.factory()
            .component(basePasComponent, overviewControllerApi, orderingApi, orderTempComponentConfig)
        return this.component
    }
}
