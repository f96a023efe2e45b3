/*
 * Qualifier annotation, kept at runtime, marking which same-typed binding gets injected.
 */
package com.obnevia.bushelmobile.poc.di.qualifier

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class CentreEndpoint
