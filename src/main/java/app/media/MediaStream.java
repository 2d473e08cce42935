package app.media;

import androidx.exifinterface.media.ExifStreamAccess;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * ExifInterface's seekable byte-ordered stream as StreamMediaDataSource reads it: input is the
 * data input under it, seek and read go to the library stream.
 */
public final class MediaStream {
    public final InputStream stream;
    public final DataInputStream input;

    public MediaStream(InputStream in) throws IOException {
        this.stream = ExifStreamAccess.open(in);
        this.input = ExifStreamAccess.dataInput(this.stream);
    }

    public void seek(long position) throws IOException {
        ExifStreamAccess.seek(this.stream, position);
    }

    public int read(byte[] b, int off, int len) throws IOException {
        return this.stream.read(b, off, len);
    }
}
