package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatButton;

import app.databinding.DataBindingBase;

/**
 * Views of dialog_add_my_skin, the dialog that names a new Custom skin (SkinDialog): name field,
 * its message line, preview, the Alex and Steve model toggles and the close and add buttons. The
 * layout's binding is DialogAddMySkinBindingImpl.
 */
public abstract class DialogAddMySkinBinding extends DataBindingBase {
    public final ImageButton closeButton;
    public final AppCompatButton submitButton;
    public final EditText nameInput;
    public final ImageView skinPreview;
    public final ToggleButton alexButton;
    public final ToggleButton steveButton;
    public final TextView counterView;

    protected DialogAddMySkinBinding(View root, int localFieldCount, ImageButton closeButton,
                                     AppCompatButton submitButton, EditText nameInput, ImageView skinPreview,
                                     ToggleButton alexButton, ToggleButton steveButton, TextView counterView) {
        super(localFieldCount, root, null);
        this.closeButton = closeButton;
        this.submitButton = submitButton;
        this.nameInput = nameInput;
        this.skinPreview = skinPreview;
        this.alexButton = alexButton;
        this.steveButton = steveButton;
        this.counterView = counterView;
    }
}
