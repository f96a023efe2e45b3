package com.obnevia.bushelmobile.poc.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/**
 * Installed in each activity's component; the classes here need no binding from it yet.
 */
@Module
@InstallIn(ActivityComponent::class)
object AppModule
