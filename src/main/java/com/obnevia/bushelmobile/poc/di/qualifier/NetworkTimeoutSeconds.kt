package com.obnevia.bushelmobile.poc.di.qualifier

import javax.inject.Qualifier

/**
 * Network timeout in seconds
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class NetworkTimeoutSeconds
