/*
 * Declares the order feature's Dagger subcomponent, which combines the provides and binds modules
 * under OrderScope. Its factory takes the feature's input parameters as a bound instance, so any
 * class in the graph can depend on them. Callers read the output flow, the ordering params holder
 * and the qualified coroutine scope from it, and the flow's fragments and dialogs receive their
 * fields through the inject methods.
 */
package com.norbetra.android.pas.feature.order.di

import com.norbetra.android.core.di.SubcomponentInstance
import com.norbetra.android.pas.feature.order.OrderContainer
import com.norbetra.android.pas.feature.order.dialogs.cancelsurvey.CancelOrderSurveyDialogFragment
import com.norbetra.android.pas.feature.order.feature.OrderFeature
import com.norbetra.android.pas.feature.order.firstscreen.FirstScreenFragment
import com.norbetra.android.pas.feature.order.map.OrderMapFragment
import com.norbetra.android.pas.feature.order.overview.OrderOverviewFragment
import com.norbetra.android.pas.feature.order.overview.form.delivery.DeliveryFormDialog
import com.norbetra.android.pas.feature.order.overview.otherperson.newcontact.NewContactDialog
import com.norbetra.android.pas.feature.order.overview.preorder.ScheduleDialog
import com.norbetra.android.pas.feature.order.overview.requests.SpecialRequestsDialog
import com.norbetra.android.pas.feature.order.params.OrderingParamsHolder
import com.norbetra.android.route_planner.RoutePlannerFeatureFragment
import dagger.BindsInstance
import dagger.Subcomponent
import kotlinx.coroutines.CoroutineScope

@OrderScope
@Subcomponent(
    modules = [
        OrderProvidesModule::class,
        OrderInterfacesModule::class,
    ],
)
internal abstract class OrderSubcomponent {

    internal abstract fun outputFlow(): OrderOutputFlow

    internal abstract fun orderingParamsHolder(): OrderingParamsHolder

    /**
     * The qualifier must match the one on provideComponentCoroutineScope, or Dagger would look for
     * an unqualified CoroutineScope instead.
     */
    @SubcomponentInstance
    internal abstract fun coroutineScope(): CoroutineScope

    internal abstract fun inject(fragment: OrderContainer)

    internal abstract fun inject(fragment: FirstScreenFragment)

    internal abstract fun inject(fragment: RoutePlannerFeatureFragment)

    internal abstract fun inject(fragment: OrderMapFragment)

    internal abstract fun inject(fragment: OrderOverviewFragment)

    internal abstract fun inject(fragment: CancelOrderSurveyDialogFragment)

    internal abstract fun inject(fragment: DeliveryFormDialog)

    internal abstract fun inject(fragment: NewContactDialog)

    internal abstract fun inject(fragment: ScheduleDialog)

    internal abstract fun inject(fragment: SpecialRequestsDialog)

    @Subcomponent.Factory
    interface Factory {
        fun component(
            @BindsInstance inputParams: OrderFeature.InputParams,
        ): OrderSubcomponent
    }
}
