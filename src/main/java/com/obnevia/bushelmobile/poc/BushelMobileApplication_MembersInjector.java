/*
 * Fills the two migrator fields of BushelMobileApplication from providers given at construction.
 * The constructor and create only store the providers; nothing is resolved until injectMembers
 * runs, which passes each provider's result to the matching static setter.
 */
package com.obnevia.bushelmobile.poc;

import com.obnevia.bushelmobile.poc.migration.favorite_location.FavoriteLocationMigrator;
import com.obnevia.bushelmobile.poc.notification_migration.NotificationPersistenceMigrator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BushelMobileApplication_MembersInjector implements MembersInjector<BushelMobileApplication> {
  /**
   * Providers rather than instances are held so that resolution is deferred until injectMembers is
   * called.
   */
  private final Provider<FavoriteLocationMigrator> favoriteLocationMigratorProvider;

  private final Provider<NotificationPersistenceMigrator> notificationPersistenceMigratorProvider;

  public BushelMobileApplication_MembersInjector(
      Provider<FavoriteLocationMigrator> favoriteLocationMigratorProvider,
      Provider<NotificationPersistenceMigrator> notificationPersistenceMigratorProvider) {
    this.favoriteLocationMigratorProvider = favoriteLocationMigratorProvider;
    this.notificationPersistenceMigratorProvider = notificationPersistenceMigratorProvider;
  }

  /**
   * Returns the same injector the constructor would build.
   */
  public static MembersInjector<BushelMobileApplication> create(
      Provider<FavoriteLocationMigrator> favoriteLocationMigratorProvider,
      Provider<NotificationPersistenceMigrator> notificationPersistenceMigratorProvider) {
    return new BushelMobileApplication_MembersInjector(favoriteLocationMigratorProvider, notificationPersistenceMigratorProvider);
  }

  /**
   * Each provider is asked once per call, and the result is assigned directly. Whether repeat
   * calls share an instance depends on the scope of each migrator's binding. The favorite-location
   * migrator is resolved and set before the notification one is resolved.
   */
  @Override
  public void injectMembers(BushelMobileApplication instance) {
    injectFavoriteLocationMigrator(instance, favoriteLocationMigratorProvider.get());
    injectNotificationPersistenceMigrator(instance, notificationPersistenceMigratorProvider.get());
  }

  /**
   * Writes the field directly with no null check, so a null argument leaves it null; the field
   * must be visible within this package for the assignment to compile.
   */
  public static void injectFavoriteLocationMigrator(BushelMobileApplication instance,
      FavoriteLocationMigrator favoriteLocationMigrator) {
    instance.favoriteLocationMigrator = favoriteLocationMigrator;
  }

  /**
   * Same direct write for the notification migrator; any ordering against the other setter comes
   * only from injectMembers.
   */
  public static void injectNotificationPersistenceMigrator(BushelMobileApplication instance,
      NotificationPersistenceMigrator notificationPersistenceMigrator) {
    instance.notificationPersistenceMigrator = notificationPersistenceMigrator;
  }
}
