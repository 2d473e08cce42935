/*
 * Converts StreakState to and from kotlinx.serialization's structured form with elements
 * streak_count, used_today and status. Integers use the int element calls directly. Status goes
 * through the lazily created enum serializer in StreakState.childSerializers slot 2, so that lazy
 * is resolved by the first encode, decode or childSerializers call. Decoding collects fields in
 * any order and leaves the required-field check to StreakState's mask constructor.
 */
package app.requests;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class StreakStateSerializer implements GeneratedSerializer {
    public static final StreakStateSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final void serialize(Encoder encoder, Object value) {
        StreakState serialized = (StreakState) value;
        SerialDescriptor descriptor = StreakStateSerializer.descriptor;
        CompositeEncoder encoded = encoder.beginStructure(descriptor);
        // Only index 2 of this array is read here; slots 0 and 1 are null.
        Lazy[] lazySerializers = StreakState.childSerializers;

        encoded.encodeIntElement(descriptor, 0, serialized.streakCount);
        encoded.encodeIntElement(descriptor, 1, serialized.usedToday);
        // Status is written as a nested element through the enum serializer, so JSON output
        // carries its serial name, such as incremented.
        encoded.encodeSerializableElement(descriptor, 2, (KSerializer) lazySerializers[2].getValue(), serialized.status);
        encoded.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazySerializers = StreakState.childSerializers;

        return new KSerializer[]{
                IntSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                (KSerializer) lazySerializers[2].getValue()
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = StreakStateSerializer.descriptor;
        CompositeDecoder decoded = decoder.beginStructure(descriptor);
        Lazy[] lazySerializers = StreakState.childSerializers;

        boolean reading = true;
        int seen = 0;
        int streakCount = 0;
        int usedToday = 0;
        // This value is passed as the previous value on each decode of index 2, so a later status
        // element replaces an earlier one.
        StreakStatus streakStatus = null;
        while (reading) {
            int s = decoded.decodeElementIndex(descriptor);
            if (s == -1) {
                reading = false;
            } else if (s == 0) {
                streakCount = decoded.decodeIntElement(descriptor, 0);
                // Bits 1, 2 and 4 mark streak_count, used_today and status, so a full object gives
                // seen = 7.
                seen |= 1;
            } else if (s == 1) {
                usedToday = decoded.decodeIntElement(descriptor, 1);
                seen |= 2;
            } else if (s != 2) {
                throw new UnknownFieldException(s);
            } else {
                streakStatus = (StreakStatus) decoded.decodeSerializableElement(descriptor, 2, (KSerializer) lazySerializers[2].getValue(), streakStatus);
                seen |= 4;
            }
        }
        decoded.endStructure(descriptor);
        return new StreakState(seen, streakCount, usedToday, streakStatus);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        // INSTANCE is assigned inside this block, just before the descriptor that names it as
        // owner is built.
        StreakStateSerializer instance = new StreakStateSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.welrator.boysskins.StreakState", instance, 3);
        builder.addElement("streak_count", false);
        builder.addElement("used_today", false);
        builder.addElement("status", false);
        descriptor = builder;
    }
}
