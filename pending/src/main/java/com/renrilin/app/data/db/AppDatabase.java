package com.renrilin.app.data.db;

import unnamed.AppDatabaseCompanion;
import unnamed.ChatDao;
import unnamed.Migrations;
import unnamed.yj2;

/**
 * Subclassed by AppDatabase_Impl, which supplies the ChatDao returned by getDatabase.
 */
public abstract class AppDatabase extends yj2 {
    public static final AppDatabaseCompanion Companion = new AppDatabaseCompanion();
    public static final Migrations migrations = new Migrations();

    public abstract ChatDao getDatabase();
}
