/*
 * Fills per-pack skin lists from a join of norvaTraSkins and skinItems. The caller passes a
 * LongSparseArray whose keys are pack ids and whose values are lists. loadSkinItems binds the keys
 * into an IN clause, turns each joined row into a SkinItem and appends it to the list for that
 * row's norvaTraId. A map with more than 999 keys is split into sub-maps that hold the same list
 * objects, and a recursive call loads each one. The lists are changed in place and nothing is
 * returned.
 */
package app.skin.db;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import model.SkinItem;

/**
 * Loads skin items into pack lists through the norvaTraSkins junction table.
 */
public final class NorvaTraSkinLoader {
    /**
     * The database is stored here, but loadSkinItems works only on the connection it is given.
     */
    public final RoomDatabase database;
    public final SkinQueryFunction packAdapter;
    public final SkinQueryFunction packSkinAdapter;

    public NorvaTraSkinLoader(RoomDatabase database) {
        this.database = database;
        this.packAdapter = new SkinQueryFunction(2);
        this.packSkinAdapter = new SkinQueryFunction(3);
    }

    // Fills the list of each skin pack id in the map with its skins, in batches of at most 999 ids.
    public final void loadSkinItems(SQLiteConnection connection, LongSparseArray _map) throws Exception {
        // An empty map returns at once, and no statement is prepared.
        if (!_map.isEmpty()) {
            // 999 is SQLite's classic default limit on host parameters, so one query binds at most
            // that many ids. Larger maps fall through to the split below.
            if (_map.size() <= 999) {
                // Column order in this SELECT fixes the indexes below. norvaTraId comes last, at
                // index 18.
                StringBuilder _stringBuilder = new StringBuilder("SELECT `skinItems`.`id` AS `id`,`skinItems`.`webId` AS `webId`,`skinItems`.`time` AS `time`,`skinItems`.`category` AS `category`,`skinItems`.`name` AS `name`,`skinItems`.`fileName` AS `fileName`,`skinItems`.`model` AS `model`,`skinItems`.`imgModel` AS `imgModel`,`skinItems`.`imgPreview` AS `imgPreview`,`skinItems`.`views` AS `views`,`skinItems`.`uploads` AS `uploads`,`skinItems`.`favorites` AS `favorites`,`skinItems`.`inFavs` AS `inFavs`,`skinItems`.`saved` AS `saved`,`skinItems`.`saveTime` AS `saveTime`,`skinItems`.`favTime` AS `favTime`,`skinItems`.`hd` AS `hd`,`skinItems`.`block` AS `block`,_junction.`norvaTraId` FROM `norvaTraSkins` AS _junction INNER JOIN `skinItems` ON (_junction.`skinId` = `skinItems`.`id`) WHERE _junction.`norvaTraId` IN (");
                // Writes one ? per key, comma separated, so 3 keys give IN (?,?,?).
                StringUtil.appendPlaceholders(_stringBuilder, _map.size());
                String _sql = _stringBuilder.append(")").toString();
                Intrinsics.checkNotNullExpressionValue(_sql, "toString(...)");
                SQLiteStatement _stmt = connection.prepare(_sql);
                int _keyCount = _map.size();
                // One id per placeholder, starting at 1, in the map's index order. The placeholder
                // count and _keyCount both come from _map.size(), so they match.
                int _argIndex = 1;
                for (int it = 0; it < _keyCount; it++) {
                    _stmt.bindLong(_argIndex, _map.keyAt(it));
                    _argIndex++;
                }
                try {
                    int _columnIndexOfId = 0;
                    int _columnIndexOfWebId = 1;
                    int _columnIndexOfTime = 2;
                    int _columnIndexOfCategory = 3;
                    int _columnIndexOfName = 4;
                    int _columnIndexOfFileName = 5;
                    int _columnIndexOfModel = 6;
                    int _columnIndexOfImgModel = 7;
                    int _columnIndexOfImgPreview = 8;
                    int _columnIndexOfViews = 9;
                    int _columnIndexOfUploads = 10;
                    int _columnIndexOfFavorites = 11;
                    int _columnIndexOfInFavs = 12;
                    int _columnIndexOfSaved = 13;
                    int _columnIndexOfSaveTime = 14;
                    int _columnIndexOfFavTime = 15;
                    int _columnIndexOfHd = 16;
                    int _columnIndexOfBlock = 17;
                    int _columnIndexOfNorvaTraId = 18;
                    while (_stmt.step()) {
                        // A skin linked to several requested packs comes back once per pack, and
                        // each copy goes into that pack's list. Rows are appended in the order the
                        // query returns them.
                        List _tmpRelation = (List) _map.get(_stmt.getLong(_columnIndexOfNorvaTraId));
                        // A row whose pack id has no list in the map is skipped rather than
                        // failing.
                        if (_tmpRelation != null) {
                            SkinItem _item = new SkinItem();
                            _item.setId(_stmt.getLong(_columnIndexOfId));
                            _item.setWebId(_stmt.getLong(_columnIndexOfWebId));
                            _item.setTime(_stmt.getLong(_columnIndexOfTime));
                            _item.setCategory(_stmt.getText(_columnIndexOfCategory));
                            // name, fileName, imgModel and imgPreview map SQL NULL to null. The
                            // other text columns are read with getText and no null check.
                            if (_stmt.isNull(_columnIndexOfName)) {
                                _item.setName(null);
                            } else {
                                _item.setName(_stmt.getText(_columnIndexOfName));
                            }
                            if (_stmt.isNull(_columnIndexOfFileName)) {
                                _item.setFileName(null);
                            } else {
                                _item.setFileName(_stmt.getText(_columnIndexOfFileName));
                            }
                            _item.setModel(_stmt.getText(_columnIndexOfModel));
                            if (_stmt.isNull(_columnIndexOfImgModel)) {
                                _item.setImgModel(null);
                            } else {
                                _item.setImgModel(_stmt.getText(_columnIndexOfImgModel));
                            }
                            if (_stmt.isNull(_columnIndexOfImgPreview)) {
                                _item.setImgPreview(null);
                            } else {
                                _item.setImgPreview(_stmt.getText(_columnIndexOfImgPreview));
                            }
                            _item.setViews(_stmt.getText(_columnIndexOfViews));
                            _item.setUploads(_stmt.getText(_columnIndexOfUploads));
                            _item.setFavorites(_stmt.getText(_columnIndexOfFavorites));
                            // The integer columns inFavs, saved, hd and block are narrowed from
                            // long to int by the cast.
                            _item.setInFavs((int) _stmt.getLong(_columnIndexOfInFavs));
                            _item.setSaved((int) _stmt.getLong(_columnIndexOfSaved));
                            _item.setSaveTime(_stmt.getLong(_columnIndexOfSaveTime));
                            _item.setFavTime(_stmt.getLong(_columnIndexOfFavTime));
                            _item.setHd((int) _stmt.getLong(_columnIndexOfHd));
                            _item.setBlock((int) _stmt.getLong(_columnIndexOfBlock));
                            _tmpRelation.add(_item);
                        }
                    }
                } finally {
                    // Closing in finally releases the statement even if a row fails to map.
                    _stmt.close();
                }
                // This return keeps a call of 999 keys or fewer from reaching the batching code
                // below.
                return;
            }
            // Batch path. Keys are copied in index order into _tmpInnerMap, which holds references
            // to the same lists as _map, so each recursive call fills the caller's lists directly.
            // For example, 2500 keys give calls of 999, 999 and 502.
            LongSparseArray _tmpInnerMap = new LongSparseArray(999);
            int _itemCount = _map.size();
            int _index = 0;
            int _batchCount = 0;
            while (_index < _itemCount) {
                long _mapKey = _map.keyAt(_index);
                _tmpInnerMap.put(_mapKey, _map.valueAt(_index));
                _index++;
                // Each full batch of 999 is loaded at once. 999 is within the limit, so the
                // recursive call takes the single-query path.
                if (++_batchCount == 999) {
                    loadSkinItems(connection, _tmpInnerMap);
                    // Clearing removes only the map's entries, not the lists, which stay filled in
                    // _map.
                    _tmpInnerMap.clear();
                    _batchCount = 0;
                }
            }
            // Loads the remainder. It is skipped when the size is an exact multiple of 999: 1998
            // keys give two full batches and no third call.
            if (_batchCount > 0) {
                loadSkinItems(connection, _tmpInnerMap);
            }
        }
    }
}
