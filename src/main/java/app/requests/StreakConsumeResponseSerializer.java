/*
 * Encodes and decodes StreakConsumeResponse as a one-element structure named used_today. The
 * descriptor built in the static block is shared by every method. Decoding reads until the format
 * reports no more elements, then passes the collected value and its presence flag to the response
 * constructor.
 */
package app.requests;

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

public final class StreakConsumeResponseSerializer implements GeneratedSerializer {
    public static final StreakConsumeResponseSerializer INSTANCE = new StreakConsumeResponseSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final void serialize(Encoder encoder, Object value) {
        StreakConsumeResponse response = (StreakConsumeResponse) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeIntElement(desc, 0, response.usedToday);
        output.endStructure(desc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        boolean reading = true;
        int seen = 0;
        int usedToday = 0;
        while (reading) {
            int index = input.decodeElementIndex(desc);
            // -1 ends the loop; any index other than 0 is unknown to this one-element descriptor
            // and raises UnknownFieldException.
            if (index != -1) {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                usedToday = input.decodeIntElement(desc, 0);
                // With a single field the mask is only 0 or 1. A repeated used_today overwrites
                // the earlier value and leaves seen at 1.
                seen = 1;
                continue;
            }
            reading = false;
        }
        input.endStructure(desc);
        // If the object lacked used_today, seen is still 0 and the constructor throws instead of
        // returning a count of 0.
        return new StreakConsumeResponse(seen, usedToday);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // The element count passed here, 1, equals the number of addElement calls that follow.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.welrator.boysskins.StreakConsumeResponse", INSTANCE, 1);
        builder.addElement("used_today", false);
        descriptor = builder;
    }
}
