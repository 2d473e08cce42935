package viewtasks;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.welrator.boysskins.ui.tabs.my_skins.NavFragmentMySkins;

/**
 * Kind 9: the insets listener of the My skins pager's root; the system bars' insets (left, top,
 * right, bottom) go to the pager, which keeps them and hands them to its pages.
 */
public final class ViewRunnable implements OnApplyWindowInsetsListener {
    public final int kind;
    public final View view;
    public final Object target;

    public ViewRunnable(int kind, View view, Object target) {
        this.kind = kind;
        this.view = view;
        this.target = target;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        if (kind == 9) {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            ((NavFragmentMySkins) target).setRotation(bars.left, bars.top, bars.right, bars.bottom);
        }
        return insets;
    }
}
