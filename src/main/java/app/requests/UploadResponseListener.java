/*
 * Listener pair for the skin upload. A successful NetworkResponse body is parsed into an
 * UploadResponse and handed to the holder's onUploadResult. An error becomes an UploadResponse
 * with code -1 that is set directly on the upload view model.
 */
package app.requests;

import app.aijob.ResourceHolder;
import app.aijob.SkinUploadViewModel;
import app.json.ResponseParser;

import com.welrator.boysskins.models.volley_upload.UploadResponse;

public final class UploadResponseListener implements com.android.volley.Response.Listener, com.android.volley.Response.ErrorListener {
    public final ResourceHolder callback;

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {
        // The holder's third value must be the SkinUploadViewModel; any other type throws
        // ClassCastException.
        SkinUploadViewModel viewModel = (SkinUploadViewModel) this.callback.third;
        String errorMessage = android.support.v4.media.session.a_2.I(viewModel.getApplication(), error);
        UploadResponse uploadResult = new UploadResponse(-1, errorMessage);

        viewModel.uploadResult.setValue(uploadResult);
    }

    @Override
    public final void onResponse(Object response) {
        com.android.volley.NetworkResponse volleyResponse = (com.android.volley.NetworkResponse) response;
        ResourceHolder callback = this.callback;
        ResponseParser jsonParser = new ResponseParser();

        try {
            // The bytes are decoded with the platform's default charset.
            String data = new String(volleyResponse.data);
            UploadResponse value = (UploadResponse) jsonParser.parse(data);
            callback.onUploadResult(value);
        } catch (Exception e) {
            // Any parse failure, including a wrong result type caught by the cast, is reported as
            // code 4 with the text json error.
            UploadResponse error = new UploadResponse(4, "json error");
            callback.onUploadResult(error);
            e.printStackTrace();
        }
    }
    public UploadResponseListener(ResourceHolder resourceHolder) {
        this.callback = resourceHolder;
    }
}
