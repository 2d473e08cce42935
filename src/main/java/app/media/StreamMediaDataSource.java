/*
 * Adapts a MediaStream to Android's MediaDataSource so a player can read it by offset. position
 * records where the stream currently stands, and readAt seeks only when the requested offset
 * differs from it. Each read is capped at what the stream's input reports as available. After an
 * error or a negative read, position becomes -1, so the next read always seeks.
 */
package app.media;

import android.media.MediaDataSource;

import java.io.IOException;

public final class StreamMediaDataSource extends MediaDataSource{

    public final MediaStream source;

    public long position;

    public StreamMediaDataSource(MediaStream source) {
        super();
        this.source = source;
    }

    @Override
    public final void close(){
    }

    // The total size is unknown
    @Override
    public final long getSize(){
        return -1;
    }

    @Override
    public final int readAt(long off, byte[] b, int boff, int l){
        int readByte;
        if (l == 0) return 0;
        if (off < 0) return -1;
        try {
            if (position != off) {
                // Offsets past the remaining stream cannot be served
                if (position >= 0) {
                    // Example: at position 100 with 50 bytes available, any offset of 150 or more
                    // returns -1 without seeking.
                    if (off >= position + this.source.input.available()) {
                        return -1;
                    }
                }

                this.source.seek(off);

                position = off;
            }
            // The read length is the smaller of l and available(); with 60 requested and 20
            // available, 20 are asked for.
            readByte = this.source.read(b, boff, l >
                    this.source.input.available() ? this.source.input.available() : l);
        } catch (IOException e) {
            position = -1;
            return -1;
        }
        if (readByte >= 0) {
            position += readByte;
            return readByte;
        }
        // A negative read marks the position unknown, so the next call seeks instead of trusting
        // it.
        position = -1;
        return -1;
    }
    
}
