/*
 * Qualifier kept at runtime so injection can tell apart same-typed bindings.
 */
package com.obnevia.bushelmobile.poc.di.qualifier

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class LegacyAuthenticationState
