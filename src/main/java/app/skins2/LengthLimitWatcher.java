/*
 * Enforces name-length limits and input-driven button state, with mode choosing the type the
 * untyped owner is cast to: 0 for SkinDialog, 1 for SaveSkinDialog, 2 for ActivityAi and 3 for
 * SkinEditDialog2. In the limit modes 0, 1 and 3 the callbacks work as a pair. beforeTextChanged
 * saves the pre-edit text into a field of the owner. afterTextChanged counts the new text's
 * characters and puts the saved text back when the count exceeds the owner's limit. Mode 1 also
 * refreshes a remaining-characters label, and mode 2 acts only in onTextChanged.
 */
package app.skins2;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.welrator.boysskins.activity_ai.ActivityAi;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.text.BreakIterator;
import java.util.Locale;

import app.skins.ui.SkinEditDialog2;

public final class LengthLimitWatcher implements TextWatcher {
    /**
     * Must match the owner's runtime type, since each case casts owner without checking; a
     * mismatch throws ClassCastException on the first callback. Values outside 0 to 3 make all
     * three callbacks do nothing.
     */
    public final int mode;
    public final Object owner;

    public LengthLimitWatcher(int mode, Object obj) {
        this.mode = mode;
        this.owner = obj;
    }

    private final void ignoreEditableA(Editable editable) {
    }

    private final void ignoreEditableB(Editable editable) {
    }

    private final void ignoreTextChange(int start, int before, int count, CharSequence text) {
    }

    private final void ignoreTextEdit(int start, int before, int count, CharSequence text) {
    }

    private final void ignoreTextUpdate(int start, int before, int count, CharSequence text) {
    }

    private final void ignoreTextReplace(int start, int before, int count, CharSequence text) {
    }

    private final void ignoreTextCommit(int start, int before, int count, CharSequence text) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.mode) {
            case 0:
                SkinDialog skinDialog = (SkinDialog) this.owner;
                String text = editable.toString();
                // count user-perceived characters, not UTF-16 units
                BreakIterator breakIterator = BreakIterator.getCharacterInstance(Locale.ROOT);
                breakIterator.setText(text);
                breakIterator.first();
                int count = 0;
                // first() sets position 0, and each next() moves to the following character
                // boundary until it returns DONE (-1). count is therefore the number of
                // user-perceived characters: an empty string gives 0, and an emoji stored as a
                // surrogate pair counts 1 though its length() is 2.
                while (breakIterator.next() != -1) {
                    count++;
                }
                // The owner's maxLength is 20, so a 21st character is rejected. setText re-enters
                // this watcher with the restored text, and that nested call passes the check when
                // the saved text was within the limit, which ends the recursion.
                if (count > skinDialog.maxLength) {
                    // Read before setText, which replaces the content and moves the selection.
                    int cursor = skinDialog.nameInput.getSelectionEnd();
                    skinDialog.nameInput.setText(skinDialog.lastText);
                    Editable editableText = skinDialog.nameInput.getText();
                    int textLength = editableText.length();
                    // setSelection past the end would throw, and the restored text can be shorter
                    // than the cursor position. For example, pasting 3 characters at the end of an
                    // 18-character name leaves the cursor at 21, which is clamped here to 18.
                    if (cursor >= textLength) {
                        cursor = textLength;
                    }
                    skinDialog.nameInput.setSelection(cursor);
                    return;
                }
                return;
            case 1:
                SaveSkinDialog saveSkinDialog = (SaveSkinDialog) this.owner;
                // Same reject-and-restore as mode 0, but the count comes from the owner's static
                // getCharacterCount, the limit from maxNameLength and the saved text from
                // pendingText.
                if (SaveSkinDialog.getCharacterCount(editable.toString()) > saveSkinDialog.maxNameLength) {
                    int saveCursor = saveSkinDialog.nameEditText.getSelectionEnd();
                    saveSkinDialog.nameEditText.setText(saveSkinDialog.pendingText);
                    Editable saveText = saveSkinDialog.nameEditText.getText();
                    int saveLength = saveText.length();
                    if (saveCursor >= saveLength) {
                        saveCursor = saveLength;
                    }
                    saveSkinDialog.nameEditText.setSelection(saveCursor);
                    return;
                }
                // Reached only for accepted text; after a rejected edit, the nested call from
                // setText updates the label instead. The label shows remaining over maximum: a
                // limit of 20 and the name Steve give 15/20.
                int characterCount = SaveSkinDialog.getCharacterCount(saveSkinDialog.nameEditText.getText().toString());
                saveSkinDialog.statusText.setText((saveSkinDialog.maxNameLength - characterCount) + "/" + saveSkinDialog.maxNameLength);
                return;
            case 2:
                return;
            case 3:
                SkinEditDialog2 skinEditDialog2 = (SkinEditDialog2) this.owner;
                String editText = editable.toString();
                BreakIterator editIterator = BreakIterator.getCharacterInstance(Locale.ROOT);
                editIterator.setText(editText);
                editIterator.first();
                int editCount = 0;
                while (editIterator.next() != -1) {
                    editCount++;
                }
                // Repeats the mode 0 logic against SkinEditDialog2, restoring skinName, which
                // beforeTextChanged stores for this mode.
                if (editCount > skinEditDialog2.maxLength) {
                    int editCursor = skinEditDialog2.nameField.getSelectionEnd();
                    skinEditDialog2.nameField.setText(skinEditDialog2.skinName);
                    Editable editEditable = skinEditDialog2.nameField.getText();
                    int editLength = editEditable.length();
                    if (editCursor >= editLength) {
                        editCursor = editLength;
                    }
                    skinEditDialog2.nameField.setSelection(editCursor);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // The snapshot is refreshed before every edit, including the restoring setText itself.
        switch (this.mode) {
            case 0:
                ((SkinDialog) this.owner).lastText = charSequence.toString();
                return;
            case 1:
                ((SaveSkinDialog) this.owner).pendingText = charSequence.toString();
                return;
            case 2:
                return;
            case 3:
                ((SkinEditDialog2) this.owner).skinName = charSequence.toString();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (this.mode) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                // Trimmed before the test, so "  " disables the button and " a " enables it.
                if (charSequence != null) {
                    ActivityAi activityAi = (ActivityAi) this.owner;
                    String trimmed = StringsKt.trim(charSequence.toString()).toString();
                    View view = activityAi.btnGenerate;
                    // btnGenerate is a late-initialised property, and reading it before assignment
                    // throws UninitializedPropertyAccessException, so the throw null is never
                    // reached.
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("btnGenerate");
                        throw null;
                    }
                    view.setEnabled(trimmed.length() > 0);
                    return;
                }
                return;
            case 3:
                return;
/* FEEDS-LATER: the default case, a copy of SearchView's own query watcher that reaches SearchView's
   private members (mSearchSrcTextView, mUserQuery, updateSubmitButton, ...): it wants an accessor in
   androidx.appcompat.widget (SearchViewFields).
            default:
                SearchView searchView = (SearchView) this.owner;
                // Stores the current query in b0 while testing it for emptiness.
                boolean empty = TextUtils.isEmpty(searchView.b0 = searchView.p.getText());
                searchView.w(!empty);
                boolean enabled = searchView.W;
                // 8 is View.GONE and 0 is View.VISIBLE. w is shown, and u hidden, only when W is
                // set, P is not, and the query is empty.
                int visibility = 8;
                if (enabled && !searchView.P && empty) {
                    searchView.u.setVisibility(8);
                    visibility = 0;
                }
                searchView.w.setVisibility(visibility);
                searchView.s();
                searchView.v();
                // The listener is called only when the text differs from the last seen a0.
                // Updating a0 afterwards keeps repeated identical text from notifying twice.
                if (searchView.K != null && !TextUtils.equals(charSequence, searchView.a0)) {
                    searchView.K.e(charSequence.toString());
                }
                searchView.a0 = charSequence.toString();
                return;
*/
        }
    }
}
