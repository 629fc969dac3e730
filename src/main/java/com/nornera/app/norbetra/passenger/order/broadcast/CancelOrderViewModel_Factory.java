/*
 * Holds the four providers that CancelOrderViewModel needs from the graph and joins them with two
 * values known only at call time, CancelOrderParams and isOfferCancel. It does not implement
 * Dagger's Factory interface, because its get takes arguments; CancelOrderViewModel_Factory_Impl
 * wraps it to offer the CancelOrderViewModel.Factory interface instead. Each get call resolves the
 * four providers and builds a new view model through newInstance.
 */
package com.nornera.app.norbetra.passenger.order.broadcast;

import com.norbetra.android.pas.base.notes.NotesRepository;
import com.norbetra.android.core.payer.PayersRepository;

import javax.inject.Provider;

public final class CancelOrderViewModel_Factory {
  private final Provider<PayersRepository> payersRepositoryProvider;

  private final Provider<OffersService> offersServiceProvider;

  private final Provider<BroadcastService> broadcastServiceProvider;

  private final Provider<NotesRepository> notesRepositoryProvider;

  public CancelOrderViewModel_Factory(Provider<PayersRepository> payersRepositoryProvider,
      Provider<OffersService> offersServiceProvider,
      Provider<BroadcastService> broadcastServiceProvider,
      Provider<NotesRepository> notesRepositoryProvider) {
    this.payersRepositoryProvider = payersRepositoryProvider;
    this.offersServiceProvider = offersServiceProvider;
    this.broadcastServiceProvider = broadcastServiceProvider;
    this.notesRepositoryProvider = notesRepositoryProvider;
  }

  /**
   * The run-time arguments go last and unchanged, so a call with isOfferCancel true and one with
   * false give two separate view models that share only what their providers return.
   */
  public CancelOrderViewModel get(CancelOrderParams params, boolean isOfferCancel) {
    return newInstance(payersRepositoryProvider.get(), offersServiceProvider.get(), broadcastServiceProvider.get(), notesRepositoryProvider.get(), params, isOfferCancel);
  }

  public static CancelOrderViewModel_Factory create(
      Provider<PayersRepository> payersRepositoryProvider,
      Provider<OffersService> offersServiceProvider,
      Provider<BroadcastService> broadcastServiceProvider,
      Provider<NotesRepository> notesRepositoryProvider) {
    return new CancelOrderViewModel_Factory(payersRepositoryProvider, offersServiceProvider, broadcastServiceProvider, notesRepositoryProvider);
  }

  public static CancelOrderViewModel newInstance(PayersRepository payersRepository,
      OffersService offersService, BroadcastService broadcastService,
      NotesRepository notesRepository, CancelOrderParams params, boolean isOfferCancel) {
    return new CancelOrderViewModel(payersRepository, offersService, broadcastService, notesRepository, params, isOfferCancel);
  }
}
