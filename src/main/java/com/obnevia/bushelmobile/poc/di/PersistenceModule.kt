/*
 * Hilt bindings that open three SharedPreferences files and expose single keys in them as
 * PersistedString singletons. The files are one named by the app id, the CapacitorStorage file and
 * the Notify file. Each PersistedString provider picks its file through a qualifier, so values
 * kept by the older app, the Notify library and the Capacitor web portal can be read side by side.
 * For example, favourite locations exist both as location_favorites in the app-id file and as
 * bwp-favorite-location-ids in Capacitor's file. Since every provider is a singleton, all
 * consumers share the same SharedPreferences and PersistedString instances.
 */
package com.obnevia.bushelmobile.poc.di

import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences
import com.obnevia.bushelmobile.poc.di.qualifier.CapacitorSharedPreferences
import com.obnevia.bushelmobile.poc.di.qualifier.InstallationUuid
import com.obnevia.bushelmobile.poc.di.qualifier.LegacyAuthenticationState
import com.obnevia.bushelmobile.poc.di.qualifier.LegacyFavoriteLocations
import com.obnevia.bushelmobile.poc.di.qualifier.LegacyGroupId
import com.obnevia.bushelmobile.poc.di.qualifier.LegacyRegistrantId
import com.obnevia.bushelmobile.poc.di.qualifier.LegacySharedPreferences
import com.obnevia.bushelmobile.poc.di.qualifier.NotifySharedPreferences
import com.obnevia.bushelmobile.poc.di.qualifier.WebPortalAnonymousGroupId
import com.obnevia.bushelmobile.poc.di.qualifier.WebPortalFavoriteLocations
import com.obnevia.bushelmobile.poc.di.qualifier.WebPortalRegistrantId
import com.obnevia.bushelmobile.poc.di.qualifier.WebPortalUserGroupId
import com.obnevia.bushelmobile.util.BuildConfiguration
import com.obnevia.bushelmobile.util.PersistedString
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object PersistenceModule {

    /**
     * The file name comes from buildConfiguration.appId. A build with a different app id opens a
     * different file, which may be empty.
     */
    @LegacySharedPreferences
    @Provides
    @Singleton
    fun provideLegacySharedPreferences(
        @ApplicationContext context: Context,
        buildConfiguration: BuildConfiguration
    ): SharedPreferences {
        // SharedPrefs file from older versions of the app
        return context.getSharedPreferences(buildConfiguration.appId, MODE_PRIVATE)
    }

    /**
     * Only exact key strings match entries in this file, so every bwp- key below must match what
     * the web layer writes, prefix included.
     */
    @CapacitorSharedPreferences
    @Provides
    @Singleton
    fun provideCapacitorSharedPreferences(
        @ApplicationContext context: Context,
    ): SharedPreferences {
        // SharedPrefs file used by Capacitor
        return context.getSharedPreferences("CapacitorStorage", MODE_PRIVATE)
    }

    @NotifySharedPreferences
    @Provides
    @Singleton
    fun provideNotifySharedPreferences(
        @ApplicationContext context: Context,
    ): SharedPreferences {
        // SharedPrefs file used by Notify
        return context.getSharedPreferences("com.myriadmobile.notify", MODE_PRIVATE)
    }


    /**
     * SharedPreferences treats a misspelled key as a separate, absent entry rather than raising an
     * error, so these key strings must not change.
     */
    @InstallationUuid
    @Provides
    @Singleton
    fun provideInstallationUuid(
        @LegacySharedPreferences sharedPrefs: SharedPreferences
    ): PersistedString {
        return PersistedString(sharedPrefs, "installation_id")
    }

    /**
     * This entry is separate from bwp-favorite-location-ids. Writing through one binding does not
     * change the other.
     */
    @LegacyFavoriteLocations
    @Provides
    @Singleton
    fun provideLegacyFavoriteLocations(
        @LegacySharedPreferences sharedPrefs: SharedPreferences
    ): PersistedString {
        return PersistedString(sharedPrefs, "location_favorites")
    }


    @WebPortalFavoriteLocations
    @Provides
    @Singleton
    fun provideWebPortalFavoriteLocations(
        @CapacitorSharedPreferences sharedPrefs: SharedPreferences
    ): PersistedString {
        return PersistedString(sharedPrefs, "bwp-favorite-location-ids")
    }

    @LegacyAuthenticationState
    @Provides
    @Singleton
    fun provideLegacyAuthenticationState(
        @LegacySharedPreferences sharedPrefs: SharedPreferences
    ): PersistedString {
        return PersistedString(sharedPrefs, "auth_state")
    }

    /**
     * Both group and registrant ids behind the Legacy qualifiers are read from the Notify file,
     * under notify_uid and notify_deviceid, not from the app-id file.
     */
    @LegacyGroupId
    @Provides
    @Singleton
    fun provideLegacyGroupId(
        @NotifySharedPreferences sharedPrefs: SharedPreferences
    ): PersistedString {
        return PersistedString(sharedPrefs, "notify_uid")
    }

    @LegacyRegistrantId
    @Provides
    @Singleton
    fun provideLegacyRegistrantId(
        @NotifySharedPreferences sharedPrefs: SharedPreferences
    ): PersistedString {
        return PersistedString(sharedPrefs, "notify_deviceid")
    }

    /**
     * The web portal stores anonymous and signed-in group ids under two separate keys, while the
     * Notify file holds only one group id.
     */
    @WebPortalAnonymousGroupId
    @Provides
    @Singleton
    fun providePortalAnonymousGroupId(
        @CapacitorSharedPreferences sharedPrefs: SharedPreferences
    ): PersistedString {
        return PersistedString(sharedPrefs, "bwp-anonymous-group-id")
    }

    @WebPortalUserGroupId
    @Provides
    @Singleton
    fun providePortalUserGroupId(
        @CapacitorSharedPreferences sharedPrefs: SharedPreferences
    ): PersistedString {
        return PersistedString(sharedPrefs, "bwp-user-group-id")
    }

    /**
     * Each of the three bwp- bindings reads Capacitor's file, the same file that
     * provideCapacitorSharedPreferences opens.
     */
    @WebPortalRegistrantId
    @Provides
    @Singleton
    fun providePortalRegistrantId(
        @CapacitorSharedPreferences sharedPrefs: SharedPreferences
    ): PersistedString {
        return PersistedString(sharedPrefs, "bwp-registrant-id")
    }
}
