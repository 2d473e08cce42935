package com.welrator.boysskins.room;

import C8.p_2;

import D8.u_2;

import db.DaoFactory;
import app.skin.db.SkinDaoHolder;
import db.SkinDbOpenHelperDelegate;
import app.skin.db.NorvaTraSkinLoader;
import app.skin.db.SkinRepository;
import app.skin.db.SkinRepository2;

import R8.v_2;

import V1.g_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import v9.b_2;

import z2.f_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomDb_Impl extends RoomDb {
  // The int chooses which DAO DaoFactory builds. The getters below cast to match, so each index
  // must stay paired with its getter: 2 item, 0 pack, 1 pack-skin, 3 upload.
  public final p_2 _skinItemDao = b_2.r(new DaoFactory(this, 2));

  public final p_2 _norvaTraDao = b_2.r(new DaoFactory(this, 0));

  public final p_2 _norvaTraSkinDao = b_2.r(new DaoFactory(this, 1));

  public final p_2 _uploadDao = b_2.r(new DaoFactory(this, 3));

  @Override
  public final f_2 d() {
    final LinkedHashMap shadowTablesMap = new LinkedHashMap<>();
    final LinkedHashMap viewTables = new LinkedHashMap<>();
    // The table list includes prompts, which has no DAO getter in this class.
    return new f_2(this, shadowTablesMap, viewTables, "skinItems", "selviRio", "norvaTraSkins", "prompts", "uploads");
  }

  @Override
  public final g_2 e() {
    final g_2 _openDelegate = new SkinDbOpenHelperDelegate(this);
    return _openDelegate;
  }

  @Override
  public final LinkedHashMap j() {
    final LinkedHashMap _typeConvertersMap = new LinkedHashMap<>();
    final u_2 _emptyList = u_2.a;
    // Every DAO class is mapped to the same shared value.
    _typeConvertersMap.put(v_2.a(NorvaTraSkinLoader.class), _emptyList);
    _typeConvertersMap.put(v_2.a(SkinRepository.class), _emptyList);
    _typeConvertersMap.put(v_2.a(SkinRepository2.class), _emptyList);
    _typeConvertersMap.put(v_2.a(SkinDaoHolder.class), _emptyList);
    return _typeConvertersMap;
  }

  @Override
  public final Set i() {
    // No auto-migration specs are registered; schema upgrades go through the manual steps in
    // RoomDb.
    final Set _autoMigrationSpecsSet = new LinkedHashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List c(LinkedHashMap autoMigrationSpecs) {
    // No auto-migrations are returned, whatever specs are passed in.
    final List _autoMigrations = new ArrayList<>();
    return _autoMigrations;
  }

  @Override
  public final SkinRepository2 skinItemDao() {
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
