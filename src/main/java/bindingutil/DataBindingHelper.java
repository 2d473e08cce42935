package bindingutil;

import android.app.Activity;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** AndroidX's DataBindingUtil.setContentView under the name the help screens call it by. */
public final class DataBindingHelper {
    private DataBindingHelper() {
    }

    public static ViewDataBinding setContentView(Activity activity, int layoutId) {
        return DataBindingUtil.setContentView(activity, layoutId);
    }
}
