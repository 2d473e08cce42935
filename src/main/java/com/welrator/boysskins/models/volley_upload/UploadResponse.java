package com.welrator.boysskins.models.volley_upload;

/**
 * The server's answer to an upload: a code and a message. Code 0 is accepted and the message is
 * the skin's new web id; the other codes are refusals whose message says why (see
 * app/skins2/SkinResultObserver); -1 is a network error and 4 an unreadable answer.
 */
public final class UploadResponse {
    private final int code;
    private final String message;

    public UploadResponse(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
