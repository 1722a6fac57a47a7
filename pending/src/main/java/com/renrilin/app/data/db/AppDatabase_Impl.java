package com.renrilin.app.data.db;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.AppDatabaseDelegate;
import unnamed.ChatDao;
import unnamed.IndexedInitializer;
import unnamed.ax;
import unnamed.g23;
import unnamed.il0;
import unnamed.j91;
import unnamed.mg2;
import unnamed.zl0;

public final class AppDatabase_Impl extends AppDatabase {
    public final g23 daoLazy;

    public AppDatabase_Impl() {
        // The DAO is created lazily on first access
        IndexedInitializer initializer = new IndexedInitializer(4, this);
        daoLazy = new g23(initializer);
    }

    @Override
    public final List a(LinkedHashMap map) {
        return new ArrayList();
    }

    @Override
    public final j91 b() {
        LinkedHashMap map = new LinkedHashMap();
        LinkedHashMap otherMap = new LinkedHashMap();
        // The two table names passed here must match the tables the DAO reads and writes.
        return new j91(this, map, otherMap, "conversations", "messages");
    }

    @Override
    public final il0 c() {
        return new AppDatabaseDelegate(this);
    }

    @Override
    public final Set e() {
        // Empty set: this database declares no auto-migration specs.
        return new LinkedHashSet();
    }

    @Override
    public final LinkedHashMap f() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        ax daoClass = mg2.a(ChatDao.class);
        ChatDao.Companion.getClass();
        // ChatDao is the only DAO registered, so this map always holds exactly one entry.
        linkedHashMap.put(daoClass, zl0.g);
        return linkedHashMap;
    }

    @Override // com.renrilin.app.data.db.AppDatabase
    public final ChatDao getDatabase() {
        // The cast is needed because daoLazy is untyped; it returns whatever IndexedInitializer 4
        // produced.
        return (ChatDao) this.daoLazy.getValue();
    }
}
