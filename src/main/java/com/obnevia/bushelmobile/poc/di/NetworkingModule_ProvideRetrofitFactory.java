/*
 * Supplies a Retrofit instance to Dagger. Each get pulls an OkHttpClient, a Gson and the API URL
 * string from its providers and passes them to NetworkingModule.INSTANCE.provideRetrofit.
 */
package com.obnevia.bushelmobile.poc.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkingModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<String> apiUrlProvider;

  public NetworkingModule_ProvideRetrofitFactory(Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider, Provider<String> apiUrlProvider) {
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
    this.apiUrlProvider = apiUrlProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments are resolved in the order client, gson, apiUrl each time get runs; this class
    // caches nothing.
    return provideRetrofit(clientProvider.get(), gsonProvider.get(), apiUrlProvider.get());
  }

  public static NetworkingModule_ProvideRetrofitFactory create(
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider,
      Provider<String> apiUrlProvider) {
    return new NetworkingModule_ProvideRetrofitFactory(clientProvider, gsonProvider, apiUrlProvider);
  }

  /**
   * The module call is wrapped in checkNotNullFromProvides, so a null Retrofit fails here with
   * NullPointerException rather than reaching an injection site.
   */
  public static Retrofit provideRetrofit(OkHttpClient client, Gson gson, String apiUrl) {
    return Preconditions.checkNotNullFromProvides(NetworkingModule.INSTANCE.provideRetrofit(client, gson, apiUrl));
  }
}
