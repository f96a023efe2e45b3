/*
 * Runtime-retained javax.inject qualifier that separates same-typed bindings at injection points.
 */
package com.obnevia.bushelmobile.poc.di.qualifier

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class CapacitorSharedPreferences
