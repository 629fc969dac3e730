package com.norbetra.android.common.injection;

import com.nornera.api2.taxi.CommentApi;
import com.norbetra.android.core.server.client.NorbetraClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a CommentApi from the NorbetraClient on each get(). Whether instances are shared depends
 * on the client provider and the module.
 */
public final class CommonModule_ProvideCommentApiFactory implements Factory<CommentApi> {
  private final Provider<NorbetraClient> clientProvider;

  public CommonModule_ProvideCommentApiFactory(Provider<NorbetraClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public CommentApi get() {
    return provideCommentApi(clientProvider.get());
  }

  public static CommonModule_ProvideCommentApiFactory create(
      Provider<NorbetraClient> clientProvider) {
    return new CommonModule_ProvideCommentApiFactory(clientProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null, so consumers
   * never see a null CommentApi.
   */
  public static CommentApi provideCommentApi(NorbetraClient client) {
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideCommentApi(client));
  }
}
