/*
 * Turns flow emissions into editor UI state by writing straight into a SkinEditorViewModel. A skin
 * emission sets the current skin, the apply and delete flags, the icon and the title text. A pack
 * emission sets the pack name, the skin count, the loading flag, the saved LiveData and the status
 * texts. The saved answer comes from scanning the pack for the current skin's id, so it depends on
 * whichever skin was set last.
 */
package app.aijob;

import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import java.util.List;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import entity.SkinPackWithSkins;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import model.SkinItem;

/**
 * Serves two flows with one collector: kind 0 takes SkinItem emissions and any other kind takes
 * SkinPackWithSkins emissions. Each emission updates the shared view model's fields and observable
 * holders, then returns Unit.INSTANCE.
 */
public final class SkinStateCollector implements FlowCollector {
    public final int kind;
    public final SkinEditorViewModel viewModel;

    public SkinStateCollector(SkinEditorViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    // Kind 0 collects the current skin, any other kind collects the skin pack with its skins.
    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                SkinItem skin = (SkinItem) value;
                // A null skin changes nothing, and Unit is still returned.
                if (skin != null) {
                    SkinEditorViewModel viewModel = this.viewModel;
                    viewModel.skin = skin;
                    final ObservableField iconDrawable = viewModel.iconDrawable;
                    boolean custom = viewModel.isCustom;
                    boolean exists2 = skin.isSaved();
                    viewModel.applyEnabled.set(exists2);
                    // Custom skins show no icon; for other skins the icon depends on whether the
                    // skin is saved.
                    if (custom) {
                        iconDrawable.set(null);
                    } else if (exists2) {
                        iconDrawable.set(AppCompatResources.getDrawable(viewModel.getApplication(), 2131230992));
                    } else {
                        iconDrawable.set(AppCompatResources.getDrawable(viewModel.getApplication(), 2131231057));
                    }
                    // XOR binds before the conditional, so this reads !saved ? custom : true. A
                    // saved skin gives true, an unsaved custom skin gives true, and an unsaved
                    // non-custom skin gives false.
                    viewModel.deleteEnabled.set(true ^ exists2 ? custom : true);
                    StringBuilder builder3 = new StringBuilder();
                    StringBuilder builder2 = new StringBuilder();
                    if (!exists2) {
                        builder3.append(viewModel.getApplication().getString(2131952082));
                    } else {
                        builder3.append(viewModel.getApplication().getString(2131951699));
                        builder2.append(viewModel.getApplication().getString(2131951754));
                    }
                    // subtitleText is written only for saved skins, so an unsaved emission leaves
                    // the previous subtitle in place.
                    if (exists2) {
                        viewModel.subtitleText.set(builder2.toString());
                    }
                    viewModel.titleText.set(builder3.toString());
                }
                return Unit.INSTANCE;
            default:
                SkinPackWithSkins pack = (SkinPackWithSkins) value;
                int size = pack.getSkins().size();
                SkinEditorViewModel viewModel2 = this.viewModel;
                MutableLiveData isSavedState = viewModel2.isSavedState;
                String name3 = pack.getPack().getName();
                // Throws if the pack name is null.
                Intrinsics.checkNotNullParameter(name3, "<set-?>");
                viewModel2.skinName = name3;
                // Only a changed count clears loading. Starting from 0, a pack of 4 skins clears
                // it and stores 4, and a second pack of 4 does nothing.
                if (viewModel2.skinCount != size) {
                    viewModel2.loading.set(false);
                    viewModel2.skinCount = size;
                }
                List<SkinItem> skins2 = pack.getSkins();
                boolean exists = false;
                if (skins2 != null && !skins2.isEmpty()) {
                    Iterator<SkinItem> it2 = skins2.iterator();
                    while (it2.hasNext()) {
                        // Matching is by id, so the answer is true as soon as any skin in the pack
                        // has the current skin's id.
                        if (it2.next().getId() == viewModel2.skin.getId()) {
                            exists = true;
                            break;
                        }
                    }
                }
                Boolean current = (Boolean) isSavedState.getValue();
                // An unset value counts as false, and the LiveData is written only when the answer
                // changes, so repeated answers notify no one; setValue needs the main thread.
                if ((current != null ? current.booleanValue() : false) != exists) {
                    isSavedState.setValue(exists);
                }
                StringBuilder builder4 = new StringBuilder();
                StringBuilder builder5 = new StringBuilder();
                if (!exists) {
                    builder4.append(viewModel2.getApplication().getString(2131952083));
                } else {
                    builder4.append(viewModel2.getApplication().getString(2131951700));
                    builder5.append(viewModel2.getApplication().getString(2131951755));
                    // detailText is written only when the skin is saved, so otherwise it keeps its
                    // last text.
                    viewModel2.detailText.set(builder5.toString());
                }
                viewModel2.statusText.set(builder4.toString());
                return Unit.INSTANCE;
        }
    }
}
