/*
 * Gives implementers one property through which the BasePasComponent is reached.
 */
package com.norbetra.android.basepas.di

interface BasePasApp {
    val basePasComponent: BasePasComponent
}
