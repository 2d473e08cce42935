package results;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import favorite.MainFragment;

/**
 * The create sheet's answer ("SmallBottomSheet", key "CreateType") for the custom skins list
 * (kind 19): "Ai" opens the AI studio, "Gallery" asks for a PNG through GET_CONTENT, "Community"
 * opens the community picker for a skin and its bitmap.
 */
public final class BottomSheetResultListener implements FragmentResultListener {
    public final int kind;
    public final MainFragment fragment;

    public BottomSheetResultListener(int kind, MainFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle bundle) {
        String type = bundle.getString("CreateType");
        Context context = fragment.getContext();
        if (type == null || context == null) {
            return;
        }
        switch (type) {
            case "Ai":
                context.startActivity(new Intent().setClassName(context, "com.welrator.boysskins.activity_ai.ActivityAi"));
                return;
            case "Gallery":
                Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
                pick.setType("image/png");
                fragment.getEditSkinLauncher().launch(pick);
                return;
            case "Community":
                fragment.getSaveSkinLauncher().launch(new Intent().setClassName(context, "com.welrator.boysskins.activity_community.CommunityActivity"));
                return;
            default:
        }
    }
}
