/*
 * Qualifier kept at runtime that tells injection which same-typed binding to supply.
 */
package com.obnevia.bushelmobile.poc.di.qualifier

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class LegacySharedPreferences
