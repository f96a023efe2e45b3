/*
 * Supplies the legacy SharedPreferences to Dagger. Each get takes a Context and a
 * BuildConfiguration from its providers and passes them to
 * PersistenceModule.INSTANCE.provideLegacySharedPreferences. The static
 * provideLegacySharedPreferences applies checkNotNullFromProvides, so a null result from the
 * module becomes a NullPointerException.
 */
package com.obnevia.bushelmobile.poc.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.obnevia.bushelmobile.util.BuildConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersistenceModule_ProvideLegacySharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  private final Provider<BuildConfiguration> buildConfigurationProvider;

  public PersistenceModule_ProvideLegacySharedPreferencesFactory(Provider<Context> contextProvider,
      Provider<BuildConfiguration> buildConfigurationProvider) {
    this.contextProvider = contextProvider;
    this.buildConfigurationProvider = buildConfigurationProvider;
  }

  @Override
  public SharedPreferences get() {
    // Nothing is cached here: every get resolves both providers again and asks the module anew, so
    // any reuse depends on how the providers and the module behave.
    return provideLegacySharedPreferences(contextProvider.get(), buildConfigurationProvider.get());
  }

  public static PersistenceModule_ProvideLegacySharedPreferencesFactory create(
      Provider<Context> contextProvider, Provider<BuildConfiguration> buildConfigurationProvider) {
    return new PersistenceModule_ProvideLegacySharedPreferencesFactory(contextProvider, buildConfigurationProvider);
  }

  public static SharedPreferences provideLegacySharedPreferences(Context context,
      BuildConfiguration buildConfiguration) {
    return Preconditions.checkNotNullFromProvides(PersistenceModule.INSTANCE.provideLegacySharedPreferences(context, buildConfiguration));
  }
}
