/*
 * Declares the Room database type that exposes a ChatDao and holds shared companion and migration
 * singletons.
 */
package com.renrilin.app.data.db;

import androidx.room.RoomDatabase;
import unnamed.AppDatabaseCompanion;
import unnamed.ChatDao;
import unnamed.Migrations;

public abstract class AppDatabase extends RoomDatabase {
    public static final AppDatabaseCompanion Companion = new AppDatabaseCompanion();
    public static final Migrations migrations = new Migrations();

    public abstract ChatDao chatDao();
}
