package com.norbetra.android.basepas.di

/**
 * Component aware application class.
 */
interface BasePasComponentProvider {

    /**
     * Scoped bindings live per component instance, so returning a new one here gives new
     * singletons.
     */
    val basePasComponent: BasePasComponent
}
