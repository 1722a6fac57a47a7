/*
 * Concrete database behind AppDatabase. It answers Room's setup callbacks with an open delegate, a
 * change tracker over the conversations and messages tables, and empty auto-migration and
 * type-converter requirements. The same two table names appear in both the tracker and
 * clearAllTables, so a new table has to be listed in both. The ChatDao is built once, on the first
 * chatDao call, and that instance is returned from then on.
 */
package com.renrilin.app.data.db;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

import unnamed.AppDatabaseDelegate;
import unnamed.ChatDao;
import unnamed.ChatDaoInitializer;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Holds the single ChatDao. The default kotlin lazy is synchronized, so concurrent first calls
     * still build only one instance.
     */
    public final Lazy daoLazy;

    public AppDatabase_Impl() {
        // The DAO is created lazily on first access
        daoLazy = LazyKt.lazy(new ChatDaoInitializer(4, this));
    }

    @Override
    public final List createAutoMigrations(Map map) {
        // Returns a fresh empty list, so Room is given no automatic migrations to run.
        return new ArrayList();
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        LinkedHashMap map = new LinkedHashMap();
        LinkedHashMap otherMap = new LinkedHashMap();
        return new InvalidationTracker(this, map, otherMap, "conversations", "messages");
    }

    @Override
    public final RoomOpenDelegate createOpenDelegate() {
        return new AppDatabaseDelegate(this);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecClasses() {
        return new LinkedHashSet();
    }

    @Override
    public final LinkedHashMap getRequiredTypeConverterClasses() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // ChatDao maps to an empty list, which tells Room the DAO needs no type converters.
        linkedHashMap.put(Reflection.getOrCreateKotlinClass(ChatDao.class), CollectionsKt.emptyList());
        return linkedHashMap;
    }

    @Override
    public final void clearAllTables() {
        performClear(false, "conversations", "messages");
    }

    /** Lets the open delegate start change tracking on each opened connection. */
    public final void initInvalidationTracker(SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }

    @Override // com.renrilin.app.data.db.AppDatabase
    public final ChatDao chatDao() {
        // The cast is needed because daoLazy is untyped; it returns whatever ChatDaoInitializer 4
        // produced.
        return (ChatDao) this.daoLazy.getValue();
    }
}
