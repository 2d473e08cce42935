package variants;

import ai.ui.VariantItem;

import app.aijob.AiJobViewModel;
import app.aijob.SelectedModel;

import com.welrator.boysskins.activity_ai.ActivityAi;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The app's (item, position) callbacks, merged into one class; kind picks the body. Kind 12 (the AI
 * studio's variants list, SkinAdapter's grid mode): the tapped variant becomes the chosen one: it
 * is framed in the list and shown in the 3D preview (the view model's jobResult), ready for the
 * Select button.
 */
public final class VariantCallback implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object target;

    public VariantCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object item, Object position) {
        ActivityAi activity = (ActivityAi) target;
        AiJobViewModel viewModel = activity.getViewModel();
        VariantItem chosen = (VariantItem) item;
        int index = ((Number) position).intValue();
        List<?> current = viewModel.getOutputs().getValue();
        if (current != null) {
            List<Object> variants = new ArrayList<>(current.size());
            for (int i = 0; i < current.size(); i++) {
                VariantItem variant = (VariantItem) current.get(i);
                variants.add(new VariantItem(variant.drawable, variant.model, variant.armsType, i == index));
            }
            viewModel.getOutputs().setValue(variants);
        }
        viewModel.getJobResult().setValue(new SelectedModel(chosen.model, chosen.armsType));
        return Unit.INSTANCE;
    }
}
