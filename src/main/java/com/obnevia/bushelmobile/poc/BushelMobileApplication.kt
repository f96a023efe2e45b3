package com.obnevia.bushelmobile.poc

import android.app.Application
import com.obnevia.bushelmobile.poc.migration.favorite_location.FavoriteLocationMigrator
import com.obnevia.bushelmobile.poc.notification_migration.NotificationPersistenceMigrator
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

/**
 * Moves the data that older versions of the app kept into the web portal's storage at every start.
 */
@HiltAndroidApp(Application::class)
class BushelMobileApplication : Hilt_BushelMobileApplication() {

    @Inject
    lateinit var favoriteLocationMigrator: FavoriteLocationMigrator

    @Inject
    lateinit var notificationPersistenceMigrator: NotificationPersistenceMigrator

    override fun onCreate() {
        super.onCreate()
        // Both run before any activity is created. Each does nothing once its legacy values are
        // gone, so repeating them at every start changes nothing.
        favoriteLocationMigrator.migrate()
        notificationPersistenceMigrator.migrate()
    }
}
