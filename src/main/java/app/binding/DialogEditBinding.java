/*
 * Holds the edit dialog's views as final fields. A concrete binding fills them from its own view
 * lookup and passes them up together with the local field count.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatButton;

import app.databinding.DataBindingBase;

/**
 * Views of dialog_edit, the edit dialog (SkinEditDialog2): name field, preview, the classic/slim
 * model toggles and the close and save buttons. The layout's binding is DialogEditBindingImpl.
 */
public abstract class DialogEditBinding extends DataBindingBase {
    public final AppCompatButton saveButton;
    public final ImageButton closeButton;
    public final EditText nameField;
    public final ImageView previewImage;
    public final ToggleButton classicToggle;
    public final ToggleButton slimToggle;
    public final LinearLayout modelToggles;

    /**
     * localFieldCount goes to the base class unchanged; DialogEditBindingImpl passes 2, one for
     * each LiveData it observes.
     */
    protected DialogEditBinding(View root, int localFieldCount, AppCompatButton saveButton, ImageButton closeButton,
                                EditText nameField, ImageView previewImage, ToggleButton classicToggle,
                                ToggleButton slimToggle, LinearLayout modelToggles) {
        super(localFieldCount, root, null);
        // Each view is stored as given, so a null argument leaves its field null.
        this.saveButton = saveButton;
        this.closeButton = closeButton;
        this.nameField = nameField;
        this.previewImage = previewImage;
        this.classicToggle = classicToggle;
        this.slimToggle = slimToggle;
        this.modelToggles = modelToggles;
    }
}
