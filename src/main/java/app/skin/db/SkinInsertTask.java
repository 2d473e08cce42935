package app.skin.db;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import model.SkinItem;

/**
 * Writes one skin item on the connection passed to invoke. Kind 0 inserts it and returns the new
 * row id (Long); kind 1 deletes it by id and returns the number of rows removed (Integer).
 */
public final class SkinInsertTask implements Function1 {
    public final SkinRepository2 dao;
    public final SkinItem skinItem;
    public final int kind;

    public SkinInsertTask(SkinRepository2 dao, SkinItem skinItem, int kind) {
        this.dao = dao;
        this.skinItem = skinItem;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        SQLiteConnection connection = (SQLiteConnection) p1;
        Intrinsics.checkNotNullParameter(connection, "_connection");
        switch (kind) {
            case 0:
                return dao.insertAdapter.insertAndReturnId(connection, skinItem);
            default:
                return dao.deleteAdapter.handle(connection, skinItem);
        }
    }
}
