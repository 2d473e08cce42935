package app.ads2;

import androidx.appcompat.app.AppCompatActivity;
import app.skins2.DemoDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ScratchTest {
    @Test
    public void demo() {
        AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        new DemoDialog().show(a.getSupportFragmentManager(), "DemoDialog");
        ShadowLooper.idleMainLooper();
        DemoDialog d = (DemoDialog) a.getSupportFragmentManager().findFragmentByTag("DemoDialog");
        System.out.println("dialog " + d.getDialog() + " showing " + d.getDialog().isShowing());
        d.binding.openFormButton.performClick();
        ShadowLooper.idleMainLooper();
    }
}
