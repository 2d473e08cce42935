/*
 * Receives a single loaded skin, or an error that carries no detail.
 */
package app.requests;

import model.SkinItem;

public interface SkinCallback {
    void onLoaded(SkinItem skinItem);

    void onError();
}
