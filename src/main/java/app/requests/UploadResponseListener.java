package app.requests;

import app.aijob.ResourceHolder;
import app.aijob.SkinUploadViewModel;
import app.json.ResponseParser;

import com.welrator.boysskins.models.volley_upload.UploadResult;

public final class UploadResponseListener implements n3.m_2, n3.l_2 {
    public final ResourceHolder callback;

    @Override
    public final void d(n3.p_2 error) {
        // This cast assumes callback.third is a SkinUploadViewModel. Anything else throws
        // ClassCastException.
        SkinUploadViewModel viewModel = (SkinUploadViewModel) this.callback.third;
        String errorMessage = android.support.v4.media.session.a_2.I(viewModel.g(), error);
        // Code -1 marks a network error, and 4 below marks a parse error.
        UploadResult uploadResult = new UploadResult(-1, errorMessage);

        viewModel.uploadResult.j(uploadResult);
    }

    @Override
    public final void g(Object response) {
        n3.h_2 volleyResponse = (n3.h_2) response;
        ResourceHolder callback = this.callback;
        ResponseParser jsonParser = new ResponseParser();

        try {
            // The body bytes are decoded with the platform default charset.
            String data = new String(volleyResponse.b);
            UploadResult value = (UploadResult) jsonParser.parse(data);
            callback.onUploadResult(value);
        } catch (Exception e) {
            // This branch also runs when onUploadResult itself throws. In that case the callback
            // can be called twice.
            UploadResult error = new UploadResult(4, "json error");
            callback.onUploadResult(error);
            e.printStackTrace();
        }
    }
    public UploadResponseListener(ResourceHolder resourceHolder) {
        this.callback = resourceHolder;
    }
}
