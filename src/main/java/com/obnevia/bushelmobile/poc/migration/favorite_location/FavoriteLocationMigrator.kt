package com.obnevia.bushelmobile.poc.migration.favorite_location

import com.google.gson.Gson
import com.obnevia.bushelmobile.poc.di.qualifier.LegacyFavoriteLocations
import com.obnevia.bushelmobile.poc.di.qualifier.WebPortalFavoriteLocations
import com.obnevia.bushelmobile.poc.notification_migration.WebPortalStorageFormatter
import com.obnevia.bushelmobile.util.BuildConfiguration
import com.obnevia.bushelmobile.util.PersistedString
import javax.inject.Inject

/**
 * Moves the favorite locations of older app versions into the web portal's storage, keyed by the
 * company's slug.
 */
class FavoriteLocationMigrator @Inject constructor(
    @LegacyFavoriteLocations private val legacyFavoriteLocations: PersistedString,
    @WebPortalFavoriteLocations private val webPortalFavoriteLocations: PersistedString,
    private val buildConfiguration: BuildConfiguration,
    private val gson: Gson,
    private val webPortalStorageFormatter: WebPortalStorageFormatter,
) {

    /**
     * The legacy value is cleared once moved, so the move happens once.
     */
    fun migrate() {
        val legacyJson = legacyFavoriteLocations.get() ?: return
        // Malformed JSON makes fromJson throw out of Application.onCreate.
        val legacyFavorites = gson.fromJson(legacyJson, LegacyFavorites::class.java)
        // For example ids 4, 2, 9 become {"sampleelevator":[4,2,9]}, which the formatter wraps as
        // {"data":{...}}.
        val favoritesBySlug = hashMapOf(
            buildConfiguration.slug to legacyFavorites.favoriteLocationIds.toMutableList()
        )
        webPortalFavoriteLocations.set(webPortalStorageFormatter.format(favoritesBySlug))
        // Cleared last, after the portal value is set, so the next start finds nothing to move.
        legacyFavoriteLocations.set(null)
    }
}
