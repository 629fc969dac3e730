package com.norbetra.android.core.di

/**
 * Provides the [BasePasComponent] instance
 */
interface BasePasComponentProvider {
    /**
     * getBasePasComponent casts the Application to this, so a non-implementing Application throws
     * ClassCastException.
     */
    val basePasComponent: BasePasComponent
}
