/*
 * Supplies an OkHttpClient to Dagger. Each get reads a network timeout and a HeaderInterceptor
 * from their providers and hands them to NetworkingModule.INSTANCE.provideOkHttpClient. The static
 * provideOkHttpClient can also be called directly, and turns a null result from the module into a
 * NullPointerException.
 */
package com.obnevia.bushelmobile.poc.di;

import com.obnevia.bushelmobile.data_access.networking.HeaderInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkingModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Long> networkTimeoutProvider;

  private final Provider<HeaderInterceptor> headerInterceptorProvider;

  public NetworkingModule_ProvideOkHttpClientFactory(Provider<Long> networkTimeoutProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider) {
    this.networkTimeoutProvider = networkTimeoutProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The Long from networkTimeoutProvider is unboxed here, so a null timeout throws
    // NullPointerException before the module is called.
    return provideOkHttpClient(networkTimeoutProvider.get(), headerInterceptorProvider.get());
  }

  public static NetworkingModule_ProvideOkHttpClientFactory create(
      Provider<Long> networkTimeoutProvider, Provider<HeaderInterceptor> headerInterceptorProvider) {
    return new NetworkingModule_ProvideOkHttpClientFactory(networkTimeoutProvider, headerInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(long networkTimeout,
      HeaderInterceptor headerInterceptor) {
    return Preconditions.checkNotNullFromProvides(NetworkingModule.INSTANCE.provideOkHttpClient(networkTimeout, headerInterceptor));
  }
}
