/*
 * A Kotlin suspend lambda that takes a Boolean, in four variants chosen by kind. Kinds 0 to 2 set
 * one of the fragment's three switches to that value while its listener is detached. Other kinds
 * enable or disable the RescheduleReceiver component for a Context. create copies target and kind
 * into a fresh instance holding the value in checked, and invoke builds that instance and runs
 * invokeSuspend at once. No branch suspends, and every branch returns Unit.
 */
package app.other.settings;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.content.Context;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.work.impl.background.systemalarm.RescheduleReceiver;

import com.welrator.boysskins.ui.tabs.other.OtherFragment;

import androidx.work.impl.utils.PackageManagerHelper;

public final class ToggleSyncCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object>{

    /**
     * Set at construction and copied by create; it picks both the target's type and the action in
     * invokeSuspend.
     */
    public final int kind;

    /**
     * An OtherFragment for kinds 0 to 2 and a Context otherwise; create casts it to match, so a
     * mismatch throws ClassCastException.
     */
    public final Object target;

    /**
     * Filled by create from the lambda's Boolean argument; an instance made only by the
     * constructor keeps the default false.
     */
    public boolean checked;

    public ToggleSyncCoroutine(Object target, kotlin.coroutines.Continuation continuation,
                               int kind){
        // Arity 2 matches Function2: the Boolean value plus the continuation.
        super(2,continuation);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation){
        switch (this.kind){
            case 0: {
                ToggleSyncCoroutine coroutine = new ToggleSyncCoroutine((
                        OtherFragment) this.target, continuation, 0);
                // Unboxing the value throws NullPointerException if it is null.
                coroutine.checked = (Boolean) value;
                return coroutine;
            }
            case 1: {
                ToggleSyncCoroutine coroutine = new ToggleSyncCoroutine((
                        OtherFragment) this.target, continuation, 1);
                coroutine.checked = (Boolean) value;
                return coroutine;
            }
            case 2: {
                ToggleSyncCoroutine coroutine = new ToggleSyncCoroutine((
                        OtherFragment) this.target, continuation, 2);
                coroutine.checked = (Boolean) value;
                return coroutine;
            }
            default: {
                ToggleSyncCoroutine coroutine = new ToggleSyncCoroutine((
                        Context) this.target, continuation, 3);
                coroutine.checked = (Boolean) value;
                return coroutine;
            }
        }
    }

    @Override
    public final Object invoke(Object a, Object b){
        int kind = this.kind;
        Boolean booleanValue = (Boolean) a;
        // Unboxing here throws NullPointerException for a null argument before any instance is
        // created.
        booleanValue.booleanValue();
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) b;
        switch (kind){
            case 0: {
                ToggleSyncCoroutine coroutine = (ToggleSyncCoroutine) this.create(
                        booleanValue, continuation);
                Unit unit = Unit.INSTANCE;
                // The result of invokeSuspend is discarded and Unit returned; with no suspension
                // point, the work is done before invoke returns.
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                ToggleSyncCoroutine coroutine = (ToggleSyncCoroutine) this.create(
                        booleanValue, continuation);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                ToggleSyncCoroutine coroutine = (ToggleSyncCoroutine) this.create(
                        booleanValue, continuation);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            default: {
                ToggleSyncCoroutine coroutine = (ToggleSyncCoroutine) this.create(
                        booleanValue, continuation);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result){
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (kind){
            case 0: {
                boolean checked = this.checked;
                Object coroutineScope = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
                // A failure carried by the resumed result is rethrown before any view is touched.
                kotlin.ResultKt.throwOnFailure(result);
                OtherFragment frag = (OtherFragment) target;
                // Detach the listener so the programmatic change is not reported back
                CompoundButton compoundButton = frag.soundSwitch;
                // Each step reads soundSwitch again and checks it for null, so a fragment without
                // that view is left alone.
                if (compoundButton != null) {
                    compoundButton.setOnCheckedChangeListener(null);
                }
                SwitchCompat switchCompat = frag.soundSwitch;
                if (switchCompat != null) {
                    switchCompat.setChecked(checked);
                }
                CompoundButton compoundButton2 = frag.soundSwitch;
                if (compoundButton2 != null) {
                    // Reattaching firstSwitchListener restores reporting for later user taps.
                    compoundButton2.setOnCheckedChangeListener(frag.firstSwitchListener);
                }
                break;
            }
            case 1: {
                boolean checked = this.checked;
                Object coroutineScope = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
                kotlin.ResultKt.throwOnFailure(result);
                OtherFragment frag = (OtherFragment) target;
                // Same detach, set and reattach order as kind 0, applied to vibrationSwitch with
                // secondSwitchListener.
                CompoundButton compoundButton = frag.vibrationSwitch;
                if (compoundButton != null) {
                    compoundButton.setOnCheckedChangeListener(null);
                }
                SwitchCompat switchCompat = frag.vibrationSwitch;
                if (switchCompat != null) {
                    switchCompat.setChecked(checked);
                }
                CompoundButton compoundButton2 = frag.vibrationSwitch;
                if (compoundButton2 != null) {
                    compoundButton2.setOnCheckedChangeListener(frag.secondSwitchListener);
                }
                break;
            }
            case 2: {
                boolean checked = this.checked;
                Object coroutineScope = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
                kotlin.ResultKt.throwOnFailure(result);
                OtherFragment frag = (OtherFragment) target;
                // Same order again, for thirdSwitch with thirdSwitchListener.
                CompoundButton compoundButton = frag.thirdSwitch;
                if (compoundButton != null) {
                    compoundButton.setOnCheckedChangeListener(null);
                }
                SwitchCompat switchCompat = frag.thirdSwitch;
                if (switchCompat != null) {
                    switchCompat.setChecked(checked);
                }
                CompoundButton compoundButton2 = frag.thirdSwitch;
                if (compoundButton2 != null) {
                    compoundButton2.setOnCheckedChangeListener(frag.thirdSwitchListener);
                }
                break;
            }
            default: {
                Object coroutineScope = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
                kotlin.ResultKt.throwOnFailure(result);
                boolean checked = this.checked;
                Context context = (Context) target;
                // Through the package manager, the RescheduleReceiver component is enabled when
                // checked is true and disabled when false.
                PackageManagerHelper.setComponentEnabled(context, RescheduleReceiver.class, checked);
                break;
            }
        }
        // Every kind ends here, returning Unit as the lambda's result.
        return unit;
    }

}
