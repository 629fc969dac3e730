/*
 * Supplies JoinBusinessDialogHandler instances to Dagger. It holds one provider per constructor
 * dependency. On each get() it pulls a preferencer, a join-business use case, a config client and
 * a coroutine scope, then passes them to newInstance. create is the static way to build the
 * factory itself, and newInstance lets callers skip providers entirely.
 */
package com.norbetra.android.pas.feature.order.dialogs;

import com.norbetra.android.core.persistence.preferences.BasePasPreferencer;
import com.norbetra.android.core.PasConfigClient;
import com.nornera.app.norbetra.passenger.order.JoinBusinessUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class JoinBusinessDialogHandler_Factory implements Factory<JoinBusinessDialogHandler> {
    private final Provider<BasePasPreferencer> preferencerProvider;

    private final Provider<JoinBusinessUseCase> joinBusinessUseCaseProvider;

    private final Provider<PasConfigClient> pasConfigClientProvider;

    /**
     * The scope handed to the handler; its lifetime is decided by the binding that supplies it,
     * not by this factory.
     */
    private final Provider<CoroutineScope> scopeProvider;

    public JoinBusinessDialogHandler_Factory(Provider<BasePasPreferencer> preferencerProvider,
            Provider<JoinBusinessUseCase> joinBusinessUseCaseProvider,
            Provider<PasConfigClient> pasConfigClientProvider, Provider<CoroutineScope> scopeProvider) {
        this.preferencerProvider = preferencerProvider;
        this.joinBusinessUseCaseProvider = joinBusinessUseCaseProvider;
        this.pasConfigClientProvider = pasConfigClientProvider;
        this.scopeProvider = scopeProvider;
    }

    @Override
    public JoinBusinessDialogHandler get() {
        // Providers are queried in constructor-argument order on every call and nothing is cached
        // here, so each get() does four fresh lookups.
        return newInstance(preferencerProvider.get(), joinBusinessUseCaseProvider.get(), pasConfigClientProvider.get(), scopeProvider.get());
    }

    public static JoinBusinessDialogHandler_Factory create(
            Provider<BasePasPreferencer> preferencerProvider,
            Provider<JoinBusinessUseCase> joinBusinessUseCaseProvider,
            Provider<PasConfigClient> pasConfigClientProvider,
            Provider<CoroutineScope> scopeProvider) {
        return new JoinBusinessDialogHandler_Factory(preferencerProvider, joinBusinessUseCaseProvider, pasConfigClientProvider, scopeProvider);
    }

    /**
     * Direct construction used by get(); a change to the handler's constructor means updating this
     * signature and the provider fields together.
     */
    public static JoinBusinessDialogHandler newInstance(BasePasPreferencer preferencer,
            JoinBusinessUseCase joinBusinessUseCase, PasConfigClient pasConfigClient,
            CoroutineScope scope) {
        return new JoinBusinessDialogHandler(preferencer, joinBusinessUseCase, pasConfigClient, scope);
    }
}
