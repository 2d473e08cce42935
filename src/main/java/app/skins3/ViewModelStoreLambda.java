/*
 * Supplies either the ViewModelStore or the default CreationExtras of a lazily resolved
 * ViewModelStoreOwner to a ViewModelLazy, chosen by a case index fixed at construction.
 * BaseSkinsFragment builds two instances over one shared lazy owner, case 0 as the store producer
 * and case 1 as the extras producer.
 */
package app.skins3;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Even cases return the owner's store, odd ones its creation extras (or the empty default).
public final class ViewModelStoreLambda extends Lambda implements Function0 {
    /**
     * Selects the branch in invoke; any value outside 0..12, including negatives and even numbers
     * above 12, reaches default and returns extras.
     */
    public final int caseIndex;
    /**
     * Only set from the Lazy constructor argument; each invoke calls getValue, which resolves the
     * owner on first use and returns the same owner after that.
     */
    public final Object storeLazy;

    public ViewModelStoreLambda(Lazy storeLazy, int caseIndex) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.caseIndex = caseIndex;
        this.storeLazy = storeLazy;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                // The lazy value is cast to ViewModelStoreOwner, so anything else held there fails
                // with ClassCastException here.
                return ((ViewModelStoreOwner) ((Lazy) this.storeLazy).getValue()).getViewModelStore();
            case 1:
                ViewModelStoreOwner value = (ViewModelStoreOwner) ((Lazy) this.storeLazy).getValue();
                HasDefaultViewModelProviderFactory withExtras = null;
                // Owners without a default factory yield CreationExtras.Empty instead of null, so
                // ViewModelLazy always receives extras.
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    withExtras = (HasDefaultViewModelProviderFactory) value;
                }
                return withExtras != null ? withExtras.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 2:
                return ((ViewModelStoreOwner) ((Lazy) this.storeLazy).getValue()).getViewModelStore();
            case 3:
                ViewModelStoreOwner value2 = (ViewModelStoreOwner) ((Lazy) this.storeLazy).getValue();
                HasDefaultViewModelProviderFactory withExtras2 = null;
                if (value2 instanceof HasDefaultViewModelProviderFactory) {
                    withExtras2 = (HasDefaultViewModelProviderFactory) value2;
                }
                return withExtras2 != null ? withExtras2.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 4:
                return ((ViewModelStoreOwner) ((Lazy) this.storeLazy).getValue()).getViewModelStore();
            case 5:
                ViewModelStoreOwner value3 = (ViewModelStoreOwner) ((Lazy) this.storeLazy).getValue();
                HasDefaultViewModelProviderFactory withExtras3 = null;
                if (value3 instanceof HasDefaultViewModelProviderFactory) {
                    withExtras3 = (HasDefaultViewModelProviderFactory) value3;
                }
                return withExtras3 != null ? withExtras3.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 6:
                return ((ViewModelStoreOwner) ((Lazy) this.storeLazy).getValue()).getViewModelStore();
            case 7:
                ViewModelStoreOwner value4 = (ViewModelStoreOwner) ((Lazy) this.storeLazy).getValue();
                HasDefaultViewModelProviderFactory withExtras4 = null;
                if (value4 instanceof HasDefaultViewModelProviderFactory) {
                    withExtras4 = (HasDefaultViewModelProviderFactory) value4;
                }
                return withExtras4 != null ? withExtras4.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 8:
                return ((ViewModelStoreOwner) ((Lazy) this.storeLazy).getValue()).getViewModelStore();
            case 9:
                ViewModelStoreOwner value5 = (ViewModelStoreOwner) ((Lazy) this.storeLazy).getValue();
                HasDefaultViewModelProviderFactory withExtras5 = null;
                if (value5 instanceof HasDefaultViewModelProviderFactory) {
                    withExtras5 = (HasDefaultViewModelProviderFactory) value5;
                }
                return withExtras5 != null ? withExtras5.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 10:
                return ((ViewModelStoreOwner) ((Lazy) this.storeLazy).getValue()).getViewModelStore();
            case 11:
                ViewModelStoreOwner value6 = (ViewModelStoreOwner) ((Lazy) this.storeLazy).getValue();
                HasDefaultViewModelProviderFactory withExtras6 = null;
                if (value6 instanceof HasDefaultViewModelProviderFactory) {
                    withExtras6 = (HasDefaultViewModelProviderFactory) value6;
                }
                return withExtras6 != null ? withExtras6.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
            case 12:
                return ((ViewModelStoreOwner) ((Lazy) this.storeLazy).getValue()).getViewModelStore();
            default:
                // Reached for 13 and above and for negative indices; it behaves exactly like the
                // odd cases.
                ViewModelStoreOwner value7 = (ViewModelStoreOwner) ((Lazy) this.storeLazy).getValue();
                HasDefaultViewModelProviderFactory withExtras7 = null;
                if (value7 instanceof HasDefaultViewModelProviderFactory) {
                    withExtras7 = (HasDefaultViewModelProviderFactory) value7;
                }
                return withExtras7 != null ? withExtras7.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        }
    }
}
