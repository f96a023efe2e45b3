package com.obnevia.bushelmobile.poc.di

import android.app.Activity
import com.obnevia.bushelmobile.poc.forcedupdate.ForcedUpdateView
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/**
 * The cast throws ClassCastException when an activity that doesn't implement ForcedUpdateView asks
 * for the view.
 */
@Module
@InstallIn(ActivityComponent::class)
object ActivityModule {

    /**
     * The view is the activity that the presenter is injected into.
     */
    @Provides
    fun provideForcedUpdateView(activity: Activity): ForcedUpdateView = activity as ForcedUpdateView
}
