/*
 * One object that plays several callback roles, chosen by the constructor used, because each
 * method casts the shared target field to the type its role needs. The list-update callbacks
 * forward to a SkinAdapter when type is 0 and to an AdapterWrapper for any other type. The
 * (Context, Uri) constructor stores a content provider client, which query and close then use.
 * Profile-install results are logged and passed to a ProfileInstallReceiver target, and the
 * remaining interface methods forward to the Jf or AdsHolder held in target.
 */
package app.eldaza;

import android.content.ContentProviderClient;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.recyclerview.widget.ListUpdateCallback;

import com.google.android.gms.internal.ads.B4_2;
import com.google.android.gms.internal.ads.C4_2;
import com.google.android.gms.internal.ads.Jf;
import com.google.android.gms.internal.ads.Rg;
import com.google.android.gms.internal.ads.mh;

import profiles.ResultReporter;
import fonts.ContentQueryProvider;
import adapters.AdapterWrapper;
import advertising.AdsHolder;
import constants.ScaleConstants;
import constants.MetricConstants;
import params.ScaleParams;
import display.DensityProvider;

public final class ProfileResultCallback implements ListUpdateCallback, ResultReporter, ContentQueryProvider, mh, B4_2 {

    /**
     * Read only by the four list-update callbacks, where 0 selects the SkinAdapter branch and
     * every other value selects the AdapterWrapper branch. The constructors set 8, 6, 1 or a value
     * chosen by the caller.
     */
    public final int type;
    public Object target;
    public ProfileResultCallback() {
        this.type = 8;
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        // Each list callback uses the same switch. Only the (int, Object) constructor pairs a
        // chosen type with a chosen target, so an instance used as a ListUpdateCallback has to be
        // built that way, with a matching adapter.
        switch (type) {
            case 0: {
                ((SkinAdapter) target).notifyItemMoved(fromPosition, toPosition);
                break;
            }
            default: {
                ((AdapterWrapper) target).notifyItemMoved(fromPosition, toPosition);
                break;
            }
        }
    }

    @Override
    public void c(C4_2 successSettings) {
        ((Jf) target).b(successSettings);
    }

    @Override
    public  void close() {
        // Treats target as the client stored by the (Context, Uri) constructor. The resolver
        // returns null when no provider matches the uri, and in that case close does nothing.
        final ContentProviderClient client = (ContentProviderClient) target;
        if (client != null) {
            client.release();
        }
    }

    @Override
    public void onInserted(int positionStart, int itemCount) {
        switch (type) {
            case 0: {
                ((SkinAdapter) target).notifyItemRangeInserted(positionStart, itemCount);
                break;
            }
            default: {
                ((AdapterWrapper) target).notifyItemRangeInserted(positionStart, itemCount);
                break;
            }
        }
    }


    public ProfileResultCallback(final DensityProvider densityProvider) {
        type = 6;
        final float baseScale = ScaleConstants.baseScale;
        final ScaleParams params = new ScaleParams(0);

        // minScale comes straight from ScaleConstants.baseScale. The whole params object becomes
        // the target, so this instance only suits callers that read target as ScaleParams.
        params.minScale = baseScale;
        final float density = densityProvider.getDensity();
        final float gravityScale = MetricConstants.gravityScale;
        // Works out to density × 386.0878 × 160 × 0.84, because DENSITY_DEFAULT is 160. For
        // example, a density of 2.0 gives about 103,780.
        params.maxScale = density * 386.0878f *
                DisplayMetrics.DENSITY_DEFAULT * 0.84f;

        target = params;
    }

    @Override
    public void onDiagnosticReceived() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public void onResultReceived(int resultCode, Object data)
    {
        // Codes without a case, such as 9, are logged with no text but are still passed on to the
        // receiver.
        String diagnostic = "";
        switch (resultCode) {
            case 1: {
                diagnostic = "RESULT_INSTALL_SUCCESS";
                break;
            }
            case 2: {
                diagnostic = "RESULT_ALREADY_INSTALLED";
                break;
            }
            case 3: {
                diagnostic = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            }

            case 4: {
                diagnostic = "RESULT_NOT_WRITABLE";
                break;
            }

            case 5: {
                diagnostic = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            }
            case 6: {
                diagnostic = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            }
            case 7: {
                diagnostic = "RESULT_IO_EXCEPTION";
                break;
            }
            case 8: {
                diagnostic = "RESULT_PARSE_EXCEPTION";
                break;
            }
            case 10: {
                diagnostic = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            }
            case 11: {
                diagnostic = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            }
        }

        // Codes 6, 7 and 8 are logged at error level with data cast to Throwable, so for those
        // codes data must be a Throwable or null. All other codes go to debug level, and data is
        // ignored.
        if ((resultCode == 6) || (resultCode == 7)
            || (resultCode == 8)) {
            Log.e("ProfileInstaller", diagnostic, (Throwable) data);
        }
        else {
            Log.d("ProfileInstaller", diagnostic);
        }

        ((ProfileInstallReceiver) target).setResultCode(resultCode);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String[] selectionArgs)
    {
        final ContentProviderClient client = (ContentProviderClient) target;

        // With no client there is nothing to query, so null is returned, the same result as when
        // the remote call throws a RemoteException.
        if (client == null) {
            return null;
        }
        try {
            // The selection is fixed to "query = ?", so selectionArgs should hold one value for
            // that placeholder. Sort order and the cancellation signal are both null.
            return client.query(uri, projection, "query = ?", selectionArgs, null, null);
        }
        catch (RemoteException e) {
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    @Override
    public void onRemoved(int positionStart, int itemCount) {
        switch (type) {
            case 0: {
                ((SkinAdapter) target).notifyItemRangeRemoved(positionStart, itemCount);
                break;
            }
            default: {
                ((AdapterWrapper) target).notifyItemRangeRemoved(positionStart, itemCount);
                break;
            }
        }

    }

    @Override
    public void n(String url, int height, String serverUrl, boolean isVideo)
    {
        // Only the ad held by the AdsHolder target is used. The url, height, serverUrl and isVideo
        // arguments are ignored, and nothing happens when no ad is held.
        final Rg ad = ((AdsHolder) target).ad;

        if (ad != null) {
            ad.a0();
        }
    }

    @Override
    public void onChanged(int positionStart, int itemCount, Object payload) {
        switch (type) {
            case 0: {
                ((SkinAdapter) target).notifyItemRangeChanged(positionStart, itemCount, payload);
                break;
            }
            default: {
                ((AdapterWrapper) target).notifyItemRangeChanged(positionStart, itemCount, payload);
                break;
            }
        }

    }

    public ProfileResultCallback(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    public ProfileResultCallback(Context context, Uri uri) {
        this.type = 1;
        // Callers should call close when they are done so that the client is released. Query
        // failures from the remote provider surface as RemoteException, which query catches.
        this.target = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }
}
