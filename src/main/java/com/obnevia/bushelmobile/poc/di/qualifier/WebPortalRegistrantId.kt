/*
 * Qualifier retained at runtime that distinguishes one binding from others sharing its type.
 */
package com.obnevia.bushelmobile.poc.di.qualifier

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class WebPortalRegistrantId
