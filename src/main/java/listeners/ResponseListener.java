package listeners;

import androidx.appcompat.widget.SearchView;

/**
 * R8-merged app callbacks; kind picks the role. Kind 28 is the search field's close listener:
 * it lets the field clear itself as usual.
 */
public final class ResponseListener implements SearchView.OnCloseListener {
    public final int kind;

    public ResponseListener(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean onClose() {
        return false;
    }
}
