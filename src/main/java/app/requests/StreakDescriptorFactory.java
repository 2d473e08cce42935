/*
 * Acts as a Kotlin no-argument function whose result depends on the int kind given at
 * construction, so one class can back many lazy values. Kinds 0 and 1 serve StreakStatus: 0
 * fetches its companion serializer, and 1 builds the enum serializer with snake_case entry names.
 * Kinds 4 to 9 yield serialization descriptors for Unit and JSON element types, 10 returns Unit,
 * and any unlisted kind returns true. StreakState passes kind 0 to a publication-mode lazy for its
 * status serializer.
 */
package app.requests;

import androidx.lifecycle.SavedStateHandlesVM;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.json.JsonArraySerializer;
import kotlinx.serialization.json.JsonNullSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

public final class StreakDescriptorFactory implements Function0 {
    public final int kind;

    public StreakDescriptorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return StreakStatus.Companion.serializer();
            case 1:
                StreakStatus[] skinStatus = StreakStatus.values();
                // Serial names are matched to enum constants by position, so the first name goes
                // to values()[0]. An index with no name gets null from getOrNull and falls back to
                // the constant's own name.
                String[] serialNames = {"unchanged_today", "incremented", "reset", "need_update"};
                // Every slot of this array is null, so the annotation loop below never runs for
                // these entries.
                Annotation[][] entryAnnotations = new Annotation[serialNames.length][];
                // The element count comes from values().length, and the loop below adds exactly
                // one element per constant.
                EnumDescriptor descriptor = new EnumDescriptor("com.welrator.boysskins.StreakStatus", skinStatus.length);
                StreakStatus[] values = skinStatus;
                int index = 0;

                while (true) {
                    if (index < values.length) {
                        String customName = (String) ArraysKt.getOrNull(serialNames, index);
                        // For index 2 the name taken is reset, the third entry of serialNames.
                        String entryName = customName != null ? customName : values[index].name();
                        descriptor.addElement(entryName, false);
                        Annotation[] annotations = (Annotation[]) ArraysKt.getOrNull(entryAnnotations, index);
                        if (annotations != null) {
                            for (Annotation annotation : annotations) {
                                /* FEEDS-LATER: kotlinx.serialization's descriptor internals (its per-element annotation lists); pushAnnotation below adds the annotation the same way.
                                List f = descriptor.f[descriptor.d];
                                if (f == null) {
                                    f = new ArrayList(1);
                                    descriptor.f[descriptor.d] = f;
                                }
                                f.add(annotation);
                                */
                                descriptor.pushAnnotation(annotation);
                            }
                        }

                        index++;
                        continue;
                    }

                    // The serializer keeps the values array and this descriptor together, so
                    // decoding the name reset yields the constant at position 2.
                    EnumSerializer serializer = new EnumSerializer("com.welrator.boysskins.StreakStatus", skinStatus, descriptor);
                    return serializer;
                }
            // Kinds 2 and 3 are lifecycle lazies whose classes the build does not name; they are
            // taken as the saved-state handles view model and its factory
            // (viewModelFactory { initializer { SavedStateHandlesVM() } }).
            case 2:
                return new SavedStateHandlesVM();
            case 3:
                InitializerViewModelFactoryBuilder builder = new InitializerViewModelFactoryBuilder();
                kotlin.jvm.functions.Function1 initializer = extras -> new SavedStateHandlesVM();
                builder.addInitializer(Reflection.getOrCreateKotlinClass(SavedStateHandlesVM.class), initializer);
                return builder.build();
            case 4:
                StructureKind.OBJECT structureKind = StructureKind.OBJECT.INSTANCE;
                SerialDescriptor[] typeParameters = new SerialDescriptor[0];
                // The serial name is a non-blank constant and the kind is OBJECT, so neither check
                // throws and the else branch always runs.
                if (StringsKt.isBlank("kotlin.Unit")) {
                    throw new IllegalArgumentException("Blank serial names are prohibited");
                } else if (structureKind.equals(StructureKind.CLASS.INSTANCE)) {
                    throw new IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                } else {
                    ClassSerialDescriptorBuilder classBuilder = new ClassSerialDescriptorBuilder("kotlin.Unit");
                    // The builder is fresh, with no elements added, so the Unit descriptor has
                    // zero elements and no type parameters.
                    return new SerialDescriptorImpl("kotlin.Unit", structureKind, classBuilder.getElementNames$kotlinx_serialization_core().size(), ArraysKt.toList(typeParameters), classBuilder);
                }
            case 5:
                return JsonPrimitiveSerializer.INSTANCE.getDescriptor();
            case 6:
                return JsonNullSerializer.INSTANCE.getDescriptor();
            case 7:
                // This descriptor is built directly as a string primitive under the JsonLiteral
                // name, while kinds 5, 6, 8 and 9 take theirs from serializer instances.
                return SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING.INSTANCE);
            case 8:
                return JsonObjectSerializer.INSTANCE.getDescriptor();
            case 9:
                return JsonArraySerializer.INSTANCE.getDescriptor();
            case 10:
                return kotlin.Unit.INSTANCE;
            default:
                // Any kind not listed, including negative values, falls here and yields
                // Boolean.TRUE.
                return Boolean.TRUE;
        }
    }

    /**
     * The second argument is ignored, so this constructor behaves like the one-argument form.
     */
    public StreakDescriptorFactory(int kind, Object unused) {
        this.kind = kind;
    }
}
