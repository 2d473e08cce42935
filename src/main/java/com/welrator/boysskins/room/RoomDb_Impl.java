/*
 * Room's implementation of RoomDb. It creates each of the four DAOs lazily through DaoFactory on
 * the first getter call. It tells the invalidation tracker about five tables and hands schema
 * opening to SkinDbOpenHelperDelegate. It declares no type converters and no auto-migrations.
 */
package com.welrator.boysskins.room;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

import db.DaoFactory;
import app.skin.db.SkinDaoHolder;
import db.SkinDbOpenHelperDelegate;
import app.skin.db.NorvaTraSkinLoader;
import app.skin.db.SkinRepository;
import app.skin.db.SkinRepository2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomDb_Impl extends RoomDb {
  // The DaoFactory kind picks which DAO is built: 2 for skin items, 0 for packs, 1 for pack-skin
  // links and 3 for uploads. Kotlin's lazy builds each one at most once per database instance.
  public final Lazy _skinItemDao = LazyKt.lazy(new DaoFactory(this, 2));

  public final Lazy _norvaTraDao = LazyKt.lazy(new DaoFactory(this, 0));

  public final Lazy _norvaTraSkinDao = LazyKt.lazy(new DaoFactory(this, 1));

  public final Lazy _uploadDao = LazyKt.lazy(new DaoFactory(this, 3));

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final LinkedHashMap shadowTablesMap = new LinkedHashMap<>();
    final LinkedHashMap viewTables = new LinkedHashMap<>();
    // These table names must match the ones clearAllTables clears. Any table left off this list
    // will not notify observers when it changes.
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "skinItems", "selviRio", "norvaTraSkins", "prompts", "uploads");
  }

  @Override
  public final RoomOpenDelegate createOpenDelegate() {
    final RoomOpenDelegate _openDelegate = new SkinDbOpenHelperDelegate(this);
    return _openDelegate;
  }

  @Override
  public final LinkedHashMap getRequiredTypeConverterClasses() {
    final LinkedHashMap _typeConvertersMap = new LinkedHashMap<>();
    final List _emptyList = CollectionsKt.emptyList();
    // Each DAO interface is mapped to an empty list, so none of them requires a type converter.
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(NorvaTraSkinLoader.class), _emptyList);
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(SkinRepository.class), _emptyList);
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(SkinRepository2.class), _emptyList);
    _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(SkinDaoHolder.class), _emptyList);
    return _typeConvertersMap;
  }

  @Override
  public final Set getRequiredAutoMigrationSpecClasses() {
    // This set is empty because no auto-migration specs are used.
    final Set _autoMigrationSpecsSet = new LinkedHashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List createAutoMigrations(Map autoMigrationSpecs) {
    // This list is empty, so schema upgrades rely only on the manual migration steps.
    final List _autoMigrations = new ArrayList<>();
    return _autoMigrations;
  }

  @Override
  public void clearAllTables() {
    // Deletes the rows from the same five tables the tracker watches.
    super.performClear(false, "skinItems", "selviRio", "norvaTraSkins", "prompts", "uploads");
  }

  // The open delegate lives outside this class, so it starts the invalidation tracker through here.
  public final void initInvalidationTracker(SQLiteConnection connection) {
    // Forwards to the protected Room method so the open delegate can reach it from outside the
    // class.
    internalInitInvalidationTracker(connection);
  }

  @Override
  public final SkinRepository2 skinItemDao() {
    // Lazy returns Object, so each getter casts the value to its DAO type. The first call triggers
    // the DaoFactory.
    return (SkinRepository2) _skinItemDao.getValue();
  }

  @Override
  public final NorvaTraSkinLoader norvaTraDao() {
    return (NorvaTraSkinLoader) _norvaTraDao.getValue();
  }

  @Override
  public final SkinRepository norvaTraSkinDao() {
    return (SkinRepository) _norvaTraSkinDao.getValue();
  }

  @Override
  public final SkinDaoHolder uploadDao() {
    return (SkinDaoHolder) _uploadDao.getValue();
  }
}
