/*
 * Adapts a CommunityActivity to a no-argument Function0 whose result is picked by the index given
 * at construction: 0 returns the activity's ViewModelStore, 1 its default creation extras, and any
 * other value its default ViewModelProvider factory.
 */
package app.community;

import app.functions.Function0;

import com.welrator.boysskins.activity_community.CommunityActivity;

public final class ActivityAccessor implements Function0 {
    public final int index;
    public final CommunityActivity activity;

    public ActivityAccessor(CommunityActivity communityActivity, int i) {
        this.index = i;
        this.activity = communityActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return this.activity.getViewModelStore();
            case 1:
                return this.activity.getDefaultViewModelCreationExtras();
            default:
                return this.activity.getDefaultViewModelProviderFactory();
        }
    }
}
