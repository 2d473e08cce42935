package listeners;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.welrator.boysskins.ui.tabs.my_skins.NavFragmentMySkins;

/**
 * Insets listener of the full-screen skin viewer (kind 3): the spacer at the top takes the height
 * of the status bar, so the buttons below it stay clear of the bar.
 * Kind 12: the My skins pager's tab titles.
 */
public final class KindTargetListener implements OnApplyWindowInsetsListener, TabLayoutMediator.TabConfigurationStrategy {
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

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setText(((NavFragmentMySkins) target).tabTitles[position]);
    }
}
