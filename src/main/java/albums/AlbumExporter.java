package albums;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;
import androidx.lifecycle.MutableLiveData;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.RequestFuture;
import com.google.gson.Gson;
import com.welrator.boysskins.App;
import com.welrator.boysskins.R;
import com.welrator.boysskins.models.norvatra_models.NorvaTra;
import com.welrator.boysskins.models.norvatra_models.NorvaTraManifest;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import events.StatusEvent;
import model.SkinItem;

/**
 * Writes a skin pack for the game: one zip (extension .mcpack) holding skins.json (NorvaTra),
 * manifest.json (NorvaTraManifest) and the textures skin_0.png, skin_1.png, ... in list order.
 * The result goes out on {@link #status}: status 0 with the file's content URI as message, which
 * the pack screen opens with a chooser, or status 1 with an error text.
 */
public final class AlbumExporter {
    /** Export results; the observer sets it back to null once it has shown one. */
    public static final MutableLiveData<StatusEvent> status = new MutableLiveData<>();
    /** True while an export runs; cleared when it ends either way. */
    public static volatile boolean running;

    /** Pack files live in cache/packs, the folder the file provider shares. */
    public static final String DIR = "packs";

    private AlbumExporter() {
    }

    /**
     * Runs on a background thread. album names the file ("BoysSkins_1700000000.mcpack"), skins
     * are the pack's SkinItems, tag is the pack name written into both JSON files.
     */
    public static void saveAlbum(Context context, String album, ArrayList skins, String tag) {
        try {
            File dir = new File(context.getCacheDir(), DIR);
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("Cannot create " + dir);
            }
            File file = new File(dir, album + ".mcpack");
            List<SkinItem> items = new ArrayList<>();
            for (Object skin : skins) {
                items.add((SkinItem) skin);
            }
            Gson gson = new Gson();
            try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
                put(zip, "skins.json", gson.toJson(new NorvaTra(tag, items)).getBytes(StandardCharsets.UTF_8));
                put(zip, "manifest.json", gson.toJson(new NorvaTraManifest(tag)).getBytes(StandardCharsets.UTF_8));
                for (int i = 0; i < items.size(); i++) {
                    put(zip, "skin_" + i + ".png", texture(context, items.get(i)));
                }
            } catch (IOException e) {
                file.delete();
                throw e;
            }
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            status.postValue(new StatusEvent(0, uri.toString()));
        } catch (Exception e) {
            status.postValue(new StatusEvent(1, context.getString(R.string.pack_export_failed)));
        } finally {
            running = false;
        }
    }

    private static void put(ZipOutputStream zip, String name, byte[] data) throws IOException {
        zip.putNextEntry(new ZipEntry(name));
        zip.write(data);
        zip.closeEntry();
    }

    /**
     * The skin's PNG: the saved copy in files/saved_skins when there is one, otherwise the
     * texture at its imgModel URL, fetched through the app's request queue.
     */
    private static byte[] texture(Context context, SkinItem skin) throws Exception {
        String fileName = skin.getFileName();
        if (fileName != null) {
            File saved = new File(new File(context.getFilesDir(), "saved_skins"), fileName + ".png");
            if (saved.isFile()) {
                try (InputStream in = new FileInputStream(saved)) {
                    return in.readAllBytes();
                }
            }
        }
        String url = skin.getImgModel();
        if (url == null || url.isEmpty()) {
            throw new IOException("No texture for skin " + skin.getId());
        }
        RequestFuture<byte[]> future = RequestFuture.newFuture();
        App.requestQueue.add(new BytesRequest(url, future));
        return future.get(30, TimeUnit.SECONDS);
    }

    /** A GET whose answer is the body's bytes. */
    private static final class BytesRequest extends Request<byte[]> {
        private final RequestFuture<byte[]> future;

        BytesRequest(String url, RequestFuture<byte[]> future) {
            super(Method.GET, url, future);
            this.future = future;
        }

        @Override
        protected Response<byte[]> parseNetworkResponse(NetworkResponse response) {
            return Response.success(response.data, HttpHeaderParser.parseCacheHeaders(response));
        }

        @Override
        protected void deliverResponse(byte[] response) {
            future.onResponse(response);
        }
    }
}
