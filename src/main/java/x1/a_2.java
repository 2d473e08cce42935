package x1;

import java.io.File;

/**
 * A supplier of a file, as the R8-merged app/bridge/MultiDispatcher implements it (the file is the
 * dispatcher's target).
 */
public interface a_2 {
    File get();
}
