/*
 * Bridges the module's provideCommentApi method into the graph. get() passes the client to the
 * module object's method and returns the result after a null check.
 */
package com.norbetra.android.core.di;

import com.nornera.api2.taxi.CommentApi;
import com.norbetra.android.core.server.client.NorbetraClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies CommentApi built from the NorbetraClient, which is resolved only when get() runs.
 */
public final class CoreProvidesModule_ProvideCommentApiFactory implements Factory<CommentApi> {
  private final Provider<NorbetraClient> clientProvider;

  public CoreProvidesModule_ProvideCommentApiFactory(Provider<NorbetraClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public CommentApi get() {
    return provideCommentApi(clientProvider.get());
  }

  /**
   * Only stores the provider. No client is created until get() runs.
   */
  public static CoreProvidesModule_ProvideCommentApiFactory create(
      Provider<NorbetraClient> clientProvider) {
    return new CoreProvidesModule_ProvideCommentApiFactory(clientProvider);
  }

  public static CommentApi provideCommentApi(NorbetraClient client) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // null cannot reach the graph through this binding.
    return Preconditions.checkNotNullFromProvides(CoreProvidesModule.INSTANCE.provideCommentApi(client));
  }
}
