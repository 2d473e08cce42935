/*
 * Packs five background jobs into one class, with a kind code choosing the job and a payload
 * giving its target. invoke makes a fresh copy through create and runs that copy's invokeSuspend,
 * so the stored instance is never run directly. Kind 0 reads a value from the user preferences
 * repository, 1 reloads a skins fragment, 2 refills a skin list adapter from the database, 3
 * builds a constraints message, and 4 fetches an AI job's status.
 */
package app.ads;

import com.welrator.boysskins.App;
import com.welrator.boysskins.ui.UiActivity;

import java.util.List;

import C8.z_2;
import ai.ui.SkinAdapter;
import app.aijob.StreakViewModel;
import app.concurrent.BitmapFuture;
import app.preferences.JobSnapshot;
import app.preferences.PreferencesCallbackCoroutine;
import app.preferences.UserPreferencesRepository;
import app.requests.AiApi;
import app.skinlist.SkinListFragment;
import app.skins.SkinQueryFunction;
import app.skins3.BaseSkinsFragment;

public final class SuspendTaskLambda extends I8.j_2 implements Q8.e_2 {
    public final int kind;
    public final Object payload;

    /**
     * kind picks the branch in create, invoke and invokeSuspend; payload must be the type that
     * branch casts to, or a ClassCastException follows.
     */
    public SuspendTaskLambda(Object payload, G8.c_2 completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final G8.c_2 create(Object value, G8.c_2 completion) {
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                return new SuspendTaskLambda((UiActivity) payload, completion, 0);
            case 1:
                return new SuspendTaskLambda((BaseSkinsFragment) payload, completion, 1);
            case 2:
                return new SuspendTaskLambda((SkinListFragment) payload, completion, 2);
            case 3:
                return new SuspendTaskLambda((j3.p_2) payload, completion, 3);
            default:
                return new SuspendTaskLambda((JobSnapshot) payload, completion, 4);
        }
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        int kind = this.kind;
        return switch (kind) {
            case 0 -> ((SuspendTaskLambda) create((c9.v_2) value, (G8.c_2) completion)).invokeSuspend(z_2.a);
            case 1 -> ((SuspendTaskLambda) create((c9.v_2) value, (G8.c_2) completion)).invokeSuspend(z_2.a);
            // Kinds 2 and 3 discard invokeSuspend's result and return z_2.a; kinds 0, 1 and 4 pass
            // that result through.
            case 2 -> {
                SuspendTaskLambda suspendTaskLambda = (SuspendTaskLambda) create((c9.v_2) value, (G8.c_2) completion);
                z_2 unit = z_2.a;
                suspendTaskLambda.invokeSuspend(unit);
                yield unit;
            }
            case 3 -> {
                // Kind 3 is the only branch that casts value to f3.c_2; create ignores the value
                // either way.
                SuspendTaskLambda suspendTaskLambda2 = (SuspendTaskLambda) create((f3.c_2) value, (G8.c_2) completion);
                z_2 unit2 = z_2.a;
                suspendTaskLambda2.invokeSuspend(unit2);
                yield unit2;
            }
            default -> ((SuspendTaskLambda) create((c9.v_2) value, (G8.c_2) completion)).invokeSuspend(z_2.a);
        };
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        z_2 unit = z_2.a;
        Object payload = this.payload;
        switch (kind) {
            case 0: {
                H8.a_2 suspended = H8.a_2.COROUTINE_SUSPENDED;
                y6.b_2.c0(result);
                StreakViewModel streakViewModel = ((UiActivity) payload).activityViewModel;
                // Without the activity's view model, this branch does not return normally.
                if (streakViewModel != null) {
                    UserPreferencesRepository userPreferencesRepository = streakViewModel.dataStore;
                    userPreferencesRepository.getClass();
                    BitmapFuture bitmapFuture = new BitmapFuture();
                    // Completes the future from a coroutine launched in the repository's scope.
                    c9.x_2.v(userPreferencesRepository.scope, null, null, new PreferencesCallbackCoroutine(userPreferencesRepository, bitmapFuture, null, 1), 3);
                    // The future's value becomes this job's result, which invoke hands back to its
                    // caller.
                    return bitmapFuture.get();
                }
                R8.k.l("activityViewModel");
                throw null;
            }
            case 1: {
                H8.a_2 suspended2 = H8.a_2.COROUTINE_SUSPENDED;
                y6.b_2.c0(result);
                BaseSkinsFragment skinsFragment = (BaseSkinsFragment) payload;
                // Runs only while the fragment still has its binding; needsReload is cleared
                // before reloadSkins(0, false), so it is already false during the reload.
                if (skinsFragment.hasBinding()) {
                    skinsFragment.needsReload = false;
                    skinsFragment.reloadSkins(0, false);
                }
                return unit;
            }
            case 2: {
                H8.a_2 suspended3 = H8.a_2.COROUTINE_SUSPENDED;
                y6.b_2.c0(result);
                // The query result is cast to List and replaces the adapter's items wholesale,
                // then notifyDataSetChanged redraws every row.
                List list = (List) com.bumptech.glide.d_2.w(App.database.skinDao().db, true, false, new SkinQueryFunction(14));
                SkinAdapter skinAdapter = ((SkinListFragment) payload).adapter;
                // With a null adapter, this branch does not return normally.
                if (skinAdapter != null) {
                    R8.k.e(list, "items");
                    skinAdapter.items = list;
                    skinAdapter.notifyDataSetChanged();
                    return unit;
                }
                R8.k.l("adapter");
                throw null;
            }
            case 3: {
                H8.a_2 suspended4 = H8.a_2.COROUTINE_SUSPENDED;
                y6.b_2.c0(result);
                String tag = m3.f_2.a;
                // The message is the fixed text followed by the payload's toString().
                b3.w_2.e().a(tag, "Constraints changed for " + ((j3.p_2) payload));
                return unit;
            }
            default: {
                H8.a_2 suspended5 = H8.a_2.COROUTINE_SUSPENDED;
                y6.b_2.c0(result);
                JobSnapshot jobSnapshot = (JobSnapshot) payload;
                // Returns the status fetched for this job id, obtained through get().
                return AiApi.fetchAiJobStatus(jobSnapshot.jobId).get();
            }
        }
    }
}
