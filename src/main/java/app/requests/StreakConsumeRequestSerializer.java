/*
 * Converts StreakConsumeRequest to and from kotlinx.serialization's structured form under four
 * snake_case element names. The static block builds the descriptor once. serialize, deserialize
 * and childSerializers all index elements 0 to 3 in that same order: client event id, creator id,
 * app name, key. Decoding gathers fields in whatever order the format supplies them and leaves the
 * required-field check to the request's mask constructor.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class StreakConsumeRequestSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is created before the static block runs, so the descriptor can name it as its
     * owning serializer.
     */
    public static final StreakConsumeRequestSerializer INSTANCE = new StreakConsumeRequestSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final void serialize(Encoder encoder, Object value) {
        StreakConsumeRequest request = (StreakConsumeRequest) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // Element indexes must match the addElement order in the static block; swapping two would
        // write a value under the wrong name.
        output.encodeStringElement(desc, 0, request.clientEventId);
        output.encodeStringElement(desc, 1, request.creatorId);
        output.encodeStringElement(desc, 2, request.appName);
        output.encodeStringElement(desc, 3, request.key);
        output.endStructure(desc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // All four elements are plain strings, so one StringSerializer fills every slot, again in
        // descriptor order.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer[] serializers = new KSerializer[4];
        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        serializers[2] = stringSerializer;
        serializers[3] = stringSerializer;
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        // bit mask of the fields read so far
        int seen = 0;
        String clientEventId = null;
        String creatorId = null;
        String appName = null;
        String key = null;
        boolean reading = true;
        while (reading) {
            // Returns the index of the next element the input holds, or -1 once the object is
            // exhausted.
            int index = input.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    clientEventId = input.decodeStringElement(desc, 0);
                    // Each field sets its own bit (1, 2, 4, 8), so a fully read object ends with
                    // seen = 15, the value the constructor requires.
                    seen |= 1;
                    break;
                case 1:
                    creatorId = input.decodeStringElement(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    appName = input.decodeStringElement(desc, 2);
                    seen |= 4;
                    break;
                case 3:
                    key = input.decodeStringElement(desc, 3);
                    seen |= 8;
                    break;
                default:
                    // An index past 3 matches nothing in this descriptor, so decoding stops with
                    // an error.
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        // Fields that were never read are still null here; the constructor, not this method,
        // rejects them through the mask.
        return new StreakConsumeRequest(seen, clientEventId, creatorId, appName, key);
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
        // Every element is added with optional set to false, since none has a default, so the
        // input must supply all four.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.welrator.boysskins.StreakConsumeRequest", INSTANCE, 4);
        builder.addElement("client_event_id", false);
        builder.addElement("creator_id", false);
        builder.addElement("app_name", false);
        builder.addElement("key", false);
        descriptor = builder;
    }
}
