/*
 * Dagger component scoped to BasePasScope that takes its bindings from a BaseComponent and
 * re-exposes them all by extending it.
 */
package com.nornera.app.norbetra.passenger.injection.basepas

import com.norbetra.android.base.di.BaseComponent

import dagger.Component

@BasePasScope
@Component(dependencies = [BaseComponent::class])
interface BasePasComponent : BaseComponent {

    @Component.Factory
    interface Factory {
        fun component(baseComponent: BaseComponent): BasePasComponent
    }

}
