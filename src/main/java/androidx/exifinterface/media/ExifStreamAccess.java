package androidx.exifinterface.media;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Reaches ExifInterface's private nested seekable stream (exifinterface 1.3.6), which the app's
 * HEIF media data source (app.media.StreamMediaDataSource, a copy of ExifInterface's own) reads
 * through. The nested classes are private, so their members are reached by reflection.
 */
public final class ExifStreamAccess {
    private static final String SEEKABLE =
            "androidx.exifinterface.media.ExifInterface$SeekableByteOrderedDataInputStream";
    private static final String BYTE_ORDERED =
            "androidx.exifinterface.media.ExifInterface$ByteOrderedDataInputStream";

    private ExifStreamAccess() {
    }

    /** A seekable byte-ordered stream over in. */
    public static InputStream open(InputStream in) throws IOException {
        try {
            Constructor<?> c = Class.forName(SEEKABLE).getDeclaredConstructor(InputStream.class);
            c.setAccessible(true);
            return (InputStream) c.newInstance(in);
        } catch (InvocationTargetException e) {
            throw rethrow(e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The stream's underlying data input (its available() counts the bytes left). */
    public static DataInputStream dataInput(InputStream stream) {
        try {
            Field f = Class.forName(BYTE_ORDERED).getDeclaredField("mDataInputStream");
            f.setAccessible(true);
            return (DataInputStream) f.get(stream);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Moves the seekable stream to position. */
    public static void seek(InputStream stream, long position) throws IOException {
        try {
            Method m = Class.forName(SEEKABLE).getDeclaredMethod("seek", long.class);
            m.setAccessible(true);
            m.invoke(stream, position);
        } catch (InvocationTargetException e) {
            throw rethrow(e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static IOException rethrow(InvocationTargetException e) {
        Throwable cause = e.getCause();
        if (cause instanceof IOException) {
            return (IOException) cause;
        }
        if (cause instanceof RuntimeException) {
            throw (RuntimeException) cause;
        }
        throw new IllegalStateException(cause);
    }
}
