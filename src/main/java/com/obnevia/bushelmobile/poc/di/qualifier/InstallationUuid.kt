/*
 * Runtime-retained qualifier that picks one binding among several sharing a type.
 */
package com.obnevia.bushelmobile.poc.di.qualifier

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class InstallationUuid
