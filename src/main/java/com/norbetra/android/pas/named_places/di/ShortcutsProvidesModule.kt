/*
 * Dagger module that declares no provider methods, so it contributes no bindings.
 */
package com.norbetra.android.pas.named_places.di

import dagger.Module

@Module
object ShortcutsProvidesModule {

}
