/*
 * Holds favorite location ids as a list of integers.
 */
package com.obnevia.bushelmobile.poc.migration.favorite_location

data class LegacyFavorites(val favoriteLocationIds: List<Int>)
