/*
 * Supplies the OkHttpClient produced by HttpClientModule.INSTANCE and rejects a null result. The
 * factory has no dependencies, so one shared factory object serves every caller of create.
 */
package com.stripe.core.client.dagger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class HttpClientModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return provideHttpClient();
  }

  public static HttpClientModule_ProvideHttpClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient provideHttpClient() {
    return Preconditions.checkNotNullFromProvides(HttpClientModule.INSTANCE.provideHttpClient());
  }

  /**
   * The holder class is loaded only when create first reads INSTANCE, so the single factory is
   * built lazily under the JVM's class-initialisation locking.
   */
  private static final class InstanceHolder {
    private static final HttpClientModule_ProvideHttpClientFactory INSTANCE = new HttpClientModule_ProvideHttpClientFactory();
  }
}
