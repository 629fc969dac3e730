/*
 * Turns a NorbetraClient provider into CommentApi instances. The get method pulls a client from
 * the stored provider on each call and hands it to the static provideCommentApi, which delegates
 * to CommonModule and rejects a null result.
 */
package com.nornera.app.norbetra.common.injection;

import com.nornera.api2.taxi.CommentApi;
import com.norbetra.android.core.server.client.NorbetraClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies CommentApi built from the shared NorbetraClient. A null result from the module throws
 * here instead of being injected.
 */
public final class CommonModule_ProvideCommentApiFactory implements Factory<CommentApi> {
  private final Provider<NorbetraClient> clientProvider;

  public CommonModule_ProvideCommentApiFactory(Provider<NorbetraClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public CommentApi get() {
    // Nothing is cached here: every get call fetches a client anew and asks the module again, so
    // any reuse depends on the supplied provider and on the module.
    return provideCommentApi(clientProvider.get());
  }

  public static CommonModule_ProvideCommentApiFactory create(
      Provider<NorbetraClient> clientProvider) {
    return new CommonModule_ProvideCommentApiFactory(clientProvider);
  }

  public static CommentApi provideCommentApi(NorbetraClient client) {
    return Preconditions.checkNotNullFromProvides(
        CommonModule.INSTANCE.provideCommentApi(client));
  }
}
