package listeners;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Insets listener of the full-screen skin viewer (kind 3): the spacer at the top takes the height
 * of the status bar, so the buttons below it stay clear of the bar.
 */
public final class KindTargetListener implements OnApplyWindowInsetsListener {
    public final int kind;
    public final Object target;

    public KindTargetListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        View spacer = (View) target;
        ViewGroup.LayoutParams params = spacer.getLayoutParams();
        params.height = bars.top;
        spacer.setLayoutParams(params);
        return insets;
    }
}
