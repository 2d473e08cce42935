package o3;

import android.database.Cursor;
import android.net.Uri;

/**
 * The font provider's content query wrapper (androidx.core's FontProvider keeps its own private), as
 * the R8-merged app/bridge/MultiDispatcher implements it: j queries the provider, close releases it.
 */
public interface c_2 extends AutoCloseable {
    Cursor j(Uri uri, String[] projection, String[] selectionArgs);

    @Override
    void close();
}
