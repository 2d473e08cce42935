/*
 * Shows the create-type bottom sheet in a plain AppCompatActivity and checks that it opens
 * expanded. It then taps the gallery button and reads the fragment result the sheet sets under
 * SmallBottomSheet. The listener stores that bundle in a one-slot array, which the lambda can
 * write to.
 */
package app.skins2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The create sheet of the custom skins list: it opens expanded and reports the chosen source. */
@RunWith(RobolectricTestRunner.class)
public class CreateTypeSheetTest {
    @Test
    public void galleryChoiceIsReportedAndTheSheetCloses() {
        // Its opener, the custom skins list, is not in the build yet: a plain activity hosts it.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FragmentManager manager = activity.getSupportFragmentManager();
        Bundle[] result = new Bundle[1];
        // The listener is bound to the activity's lifecycle and receives results only while it is
        // started; setup() has already brought the activity to resumed.
        manager.setFragmentResultListener("SmallBottomSheet", activity, (key, bundle) -> result[0] = bundle);

        CreateTypeBottomSheet sheet = new CreateTypeBottomSheet();
        sheet.show(manager, "CreateTypeBottomSheet");
        ShadowLooper.idleMainLooper();
        // A global layout is dispatched by hand before the state is read, so any layout listener
        // on the sheet's view runs first.
        sheet.getView().getViewTreeObserver().dispatchOnGlobalLayout();
        FrameLayout container = sheet.getDialog().findViewById(com.google.android.material.R.id.design_bottom_sheet);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(container).getState());

        sheet.binding.galleryButton.performClick();
        ShadowLooper.idleMainLooper();
        // The choice arrives under the key CreateType as "Gallery", and the sheet has dismissed
        // itself.
        assertEquals("Gallery", result[0].getString("CreateType"));
        assertNull(manager.findFragmentByTag("CreateTypeBottomSheet"));
    }
}
