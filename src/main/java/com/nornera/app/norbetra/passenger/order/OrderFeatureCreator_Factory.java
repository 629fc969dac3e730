/*
 * Builds OrderFeatureCreator from eleven dependencies. Two of them are whole DI components,
 * BasePasComponent and OrderTempComponent; the rest are concrete services for order-overview
 * dialogs, preorders, credit balance, payers, notes, comments and promo codes, plus an
 * OrderComponentConfig. The constructor and create() take the same eleven providers in the same
 * order and only store them. get() resolves every provider in parameter order and passes the
 * values to newInstance, which calls the OrderFeatureCreator constructor, so each call yields a
 * new creator. The components are passed as values, so the creator receives the component objects
 * themselves rather than single bindings taken from them.
 */
package com.nornera.app.norbetra.passenger.order;

import com.nornera.api2.taxi.CommentApi;
import com.nornera.app.norbetra.passenger.order.overview.dialogs.OrderOverviewDialogsHelperImpl;
import com.nornera.app.norbetra.passenger.preorder.model.PreorderClientImpl;
import com.norbetra.android.basepas.di.BasePasComponent;
import com.norbetra.android.pas.base.notes.NotesRepository;
import com.norbetra.android.core.payer.PayersRepository;
import com.norbetra.android.pas.base.payment.CreditBalanceClient;
import com.norbetra.android.pas.base.promocode.PromoCodeFormatter;
import com.norbetra.android.pas.base.promocode.PromoCodeStateUseCase;
import com.norbetra.android.pas.feature.order.di.OrderTempComponent;
import com.norbetra.android.pas.feature.order.feature.OrderComponentConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderFeatureCreator_Factory implements Factory<OrderFeatureCreator> {
  private final Provider<BasePasComponent> basePasComponentProvider;

  private final Provider<OrderTempComponent> orderTempComponentProvider;

  /**
   * Typed to the concrete OrderOverviewDialogsHelperImpl, as is the preorder client below, so
   * their bindings must supply those exact classes and not an interface.
   */
  private final Provider<OrderOverviewDialogsHelperImpl> orderOverviewDialogsHelperImplProvider;

  private final Provider<PreorderClientImpl> preorderClientImplProvider;

  private final Provider<CreditBalanceClient> creditBalanceClientProvider;

  private final Provider<OrderComponentConfig> orderComponentConfigProvider;

  private final Provider<PayersRepository> payersRepositoryProvider;

  private final Provider<NotesRepository> notesRepositoryProvider;

  private final Provider<CommentApi> commentApiProvider;

  private final Provider<PromoCodeStateUseCase> promoCodeStateUseCaseProvider;

  private final Provider<PromoCodeFormatter> promoCodeFormatterProvider;

  /**
   * Assignment only: no provider is touched here, so building the factory never triggers the
   * creation of a component or a service.
   */
  public OrderFeatureCreator_Factory(Provider<BasePasComponent> basePasComponentProvider,
      Provider<OrderTempComponent> orderTempComponentProvider,
      Provider<OrderOverviewDialogsHelperImpl> orderOverviewDialogsHelperImplProvider,
      Provider<PreorderClientImpl> preorderClientImplProvider,
      Provider<CreditBalanceClient> creditBalanceClientProvider,
      Provider<OrderComponentConfig> orderComponentConfigProvider,
      Provider<PayersRepository> payersRepositoryProvider,
      Provider<NotesRepository> notesRepositoryProvider, Provider<CommentApi> commentApiProvider,
      Provider<PromoCodeStateUseCase> promoCodeStateUseCaseProvider,
      Provider<PromoCodeFormatter> promoCodeFormatterProvider) {
    this.basePasComponentProvider = basePasComponentProvider;
    this.orderTempComponentProvider = orderTempComponentProvider;
    this.orderOverviewDialogsHelperImplProvider = orderOverviewDialogsHelperImplProvider;
    this.preorderClientImplProvider = preorderClientImplProvider;
    this.creditBalanceClientProvider = creditBalanceClientProvider;
    this.orderComponentConfigProvider = orderComponentConfigProvider;
    this.payersRepositoryProvider = payersRepositoryProvider;
    this.notesRepositoryProvider = notesRepositoryProvider;
    this.commentApiProvider = commentApiProvider;
    this.promoCodeStateUseCaseProvider = promoCodeStateUseCaseProvider;
    this.promoCodeFormatterProvider = promoCodeFormatterProvider;
  }

  @Override
  public OrderFeatureCreator get() {
    // The eleven get() calls run left to right, basePasComponent first and promoCodeFormatter
    // last; if, for example, the notes repository provider throws, the comment API and both
    // promo-code providers are never called, and no creator is returned.
    return newInstance(basePasComponentProvider.get(), orderTempComponentProvider.get(), orderOverviewDialogsHelperImplProvider.get(), preorderClientImplProvider.get(), creditBalanceClientProvider.get(), orderComponentConfigProvider.get(), payersRepositoryProvider.get(), notesRepositoryProvider.get(), commentApiProvider.get(), promoCodeStateUseCaseProvider.get(), promoCodeFormatterProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order.
   */
  public static OrderFeatureCreator_Factory create(
      Provider<BasePasComponent> basePasComponentProvider,
      Provider<OrderTempComponent> orderTempComponentProvider,
      Provider<OrderOverviewDialogsHelperImpl> orderOverviewDialogsHelperImplProvider,
      Provider<PreorderClientImpl> preorderClientImplProvider,
      Provider<CreditBalanceClient> creditBalanceClientProvider,
      Provider<OrderComponentConfig> orderComponentConfigProvider,
      Provider<PayersRepository> payersRepositoryProvider,
      Provider<NotesRepository> notesRepositoryProvider, Provider<CommentApi> commentApiProvider,
      Provider<PromoCodeStateUseCase> promoCodeStateUseCaseProvider,
      Provider<PromoCodeFormatter> promoCodeFormatterProvider) {
    return new OrderFeatureCreator_Factory(basePasComponentProvider, orderTempComponentProvider, orderOverviewDialogsHelperImplProvider, preorderClientImplProvider, creditBalanceClientProvider, orderComponentConfigProvider, payersRepositoryProvider, notesRepositoryProvider, commentApiProvider, promoCodeStateUseCaseProvider, promoCodeFormatterProvider);
  }

  /**
   * Direct construction path that takes already-built values, including both components, and
   * forwards them unchanged and in the same order to OrderFeatureCreator.
   */
  public static OrderFeatureCreator newInstance(BasePasComponent basePasComponent,
      OrderTempComponent orderTempComponent,
      OrderOverviewDialogsHelperImpl orderOverviewDialogsHelperImpl,
      PreorderClientImpl preorderClientImpl, CreditBalanceClient creditBalanceClient,
      OrderComponentConfig orderComponentConfig, PayersRepository payersRepository,
      NotesRepository notesRepository, CommentApi commentApi,
      PromoCodeStateUseCase promoCodeStateUseCase, PromoCodeFormatter promoCodeFormatter) {
    return new OrderFeatureCreator(basePasComponent, orderTempComponent, orderOverviewDialogsHelperImpl, preorderClientImpl, creditBalanceClient, orderComponentConfig, payersRepository, notesRepository, commentApi, promoCodeStateUseCase, promoCodeFormatter);
  }
}
