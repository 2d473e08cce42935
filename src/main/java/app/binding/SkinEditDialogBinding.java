package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;

import com.welrator.boysskins.R;

import app.databinding.DataBindingBase;

/**
 * Views of dialog_add_norvatra, the "new pack" dialog: the name field and its two buttons. The
 * layout's binding is DialogAddNorvatraBinding.
 */
public abstract class SkinEditDialogBinding extends DataBindingBase {
    public final EditText nameInput;
    public final AppCompatButton cancelButton;
    public final AppCompatButton saveButton;

    protected SkinEditDialogBinding(View view, EditText nameInput, AppCompatButton cancelButton,
                                    AppCompatButton saveButton) {
        super(0, view, null);
        this.nameInput = nameInput;
        this.cancelButton = cancelButton;
        this.saveButton = saveButton;
    }

    /** Inflates dialog_add_norvatra into parent (attached or not) and binds its views. */
    public static SkinEditDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new DialogAddNorvatraBinding(inflater.inflate(R.layout.dialog_add_norvatra, parent, attach));
    }
}
