package app.callbacks;

import app.ads2.AdManager;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.function.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * A callback that hands a value on; kind selects what target is and where the value goes.
 * Kind 21: a Consumer of a completed future's value, passed to the Function1 in target.
 * Kind 22: the native-ad loaded listener of the AdManager in target; the new ad replaces (and
 * releases) the one in its appOpenAd slot.
 */
public final class ValueCallback implements Consumer<Object>, NativeAd.OnNativeAdLoadedListener {
    public final int kind;
    public final Object target;

    public ValueCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object value) {
        if (kind == 21) {
            ((Function1<Object, ?>) target).invoke(value);
        } else {
            throw new IllegalStateException("ValueCallback kind " + kind + " takes no future value");
        }
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        if (kind != 22) {
            throw new IllegalStateException("ValueCallback kind " + kind + " is not a native-ad listener");
        }
        AdManager manager = (AdManager) target;
        NativeAd previous = manager.appOpenAd;
        if (previous != null && previous != nativeAd) {
            previous.destroy();
        }
        manager.appOpenAd = nativeAd;
    }
}
