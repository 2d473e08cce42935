/*
 * Converts StreakHeartbeatRequest to and from kotlinx.serialization's structured form with six
 * snake_case elements: five strings and one long. The descriptor from the static block fixes each
 * element's index, and serialize, childSerializers and deserialize all use those same indexes.
 * Decoding accepts elements in any order and records each in a bit mask. The completeness check is
 * left to the request's mask constructor.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class StreakHeartbeatRequestSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is initialized before the static block, which passes it to the descriptor as owner.
     */
    public static final StreakHeartbeatRequestSerializer INSTANCE = new StreakHeartbeatRequestSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final void serialize(Encoder encoder, Object value) {
        StreakHeartbeatRequest request = (StreakHeartbeatRequest) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // Indexes 0 to 3 are written in descriptor order, and each matches the name added at the
        // same position below.
        output.encodeStringElement(desc, 0, request.clientEventId);
        output.encodeStringElement(desc, 1, request.clientTz);
        output.encodeStringElement(desc, 2, request.creatorId);
        output.encodeStringElement(desc, 3, request.appName);
        long installDate = request.installDate;
        // The long is written at element index 4, between the strings; that order must stay.
        output.encodeLongElement(desc, 4, installDate);
        // The key goes last at index 5; endStructure then closes the object that beginStructure
        // opened.
        output.encodeStringElement(desc, 5, request.key);
        output.endStructure(desc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slot 4 below holds LongSerializer to mirror the long element, and the other five slots
        // share this one StringSerializer.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer[] serializers = new KSerializer[6];
        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        serializers[2] = stringSerializer;
        serializers[3] = stringSerializer;
        serializers[4] = LongSerializer.INSTANCE;
        serializers[5] = stringSerializer;
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        // bit mask of the fields read so far
        int seen = 0;
        String clientEventId = null;
        String clientTz = null;
        String creatorId = null;
        String appName = null;
        String key = null;
        // installDate defaults to 0 when absent, but that value never escapes: a missing bit 16
        // makes the constructor throw.
        long installDate = 0L;
        boolean reading = true;
        while (reading) {
            // Returns -1 when the object ends; otherwise it returns the index of the element just
            // met, in whatever order the input lists them.
            int index = input.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    clientEventId = input.decodeStringElement(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    clientTz = input.decodeStringElement(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    creatorId = input.decodeStringElement(desc, 2);
                    seen |= 4;
                    break;
                case 3:
                    appName = input.decodeStringElement(desc, 3);
                    seen |= 8;
                    break;
                case 4:
                    installDate = input.decodeLongElement(desc, 4);
                    // Bit 16 marks install_date, and a complete object yields 1+2+4+8+16+32 = 63.
                    seen |= 16;
                    break;
                case 5:
                    key = input.decodeStringElement(desc, 5);
                    seen |= 32;
                    break;
                default:
                    // An index outside 0 to 5 cannot match this descriptor, so decoding aborts.
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        return new StreakHeartbeatRequest(seen, clientEventId, clientTz, creatorId, appName, installDate, key);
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
        // Six elements are declared, matching the six addElement calls. None is optional, so no
        // default fills a gap.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.welrator.boysskins.StreakHeartbeatRequest", INSTANCE, 6);
        builder.addElement("client_event_id", false);
        builder.addElement("client_tz", false);
        builder.addElement("creator_id", false);
        builder.addElement("app_name", false);
        builder.addElement("install_date", false);
        builder.addElement("key", false);
        descriptor = builder;
    }
}
