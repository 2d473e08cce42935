package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import app.databinding.DataBindingBase;

/**
 * Views of dialog_share_skin, the share/upload dialog (SaveSkinDialog): the skin's texture and its
 * rendered front view, the name field, its status line and the close and upload buttons. The
 * layout's binding is SaveSkinDialogBindingImpl.
 */
public abstract class SaveSkinDialogBinding extends DataBindingBase {
    public final ImageButton closeButton;
    public final AppCompatButton saveButton;
    public final EditText nameInput;
    public final TextView statusText;
    public final ImageView previewImage;
    public final ImageView resultImage;

    protected SaveSkinDialogBinding(View root, int localFieldCount, ImageButton closeButton,
                                    AppCompatButton saveButton, EditText nameInput, TextView statusText,
                                    ImageView previewImage, ImageView resultImage) {
        super(localFieldCount, root, null);
        this.closeButton = closeButton;
        this.saveButton = saveButton;
        this.nameInput = nameInput;
        this.statusText = statusText;
        this.previewImage = previewImage;
        this.resultImage = resultImage;
    }
}
