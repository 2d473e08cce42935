package app.skin.db;

/**
 * Keeps the database together with a SkinQueryFunction of kind 4.
 */
public final class SkinDaoHolder {
    public final z2.r_2 database;
    public final SkinQueryFunction packLoader;

    public SkinDaoHolder(z2.r_2 database) {
        this.database = database;
        this.packLoader = new SkinQueryFunction(4);
    }
}
