package sql;

import androidx.room.util.StringUtil;

/** Room's StringUtil.appendPlaceholders, with the arguments in the order the Java callers give them. */
public final class SqlUtils {
    private SqlUtils() {
    }

    public static void appendPlaceholders(int count, StringBuilder builder) {
        StringUtil.appendPlaceholders(builder, count);
    }
}
