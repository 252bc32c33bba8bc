// Stand-in for Crashlytics CrashlyticsReportJsonTransform's JSON encoder (not served here): encodes a report with the report-model encoders.
package inappmessaging.internal;

import java.io.IOException;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

import app.encode.AssignmentsEncoder;
import app.encode.EncodableMessage;
import app.encode.IdentifierEncoder;
import app.encode.LogEncoder;
import app.encode.OperatingSystemEncoder;
import app.encode.RolloutAssignmentEncoder;
import app.encode.RolloutInfoEncoder;
import app.encode.SessionEventEncoder;

/**
 * Builds a class-to-encoder map, with the message itself encoded as its events field, then writes
 * the message through L4.e_2 into a string and rethrows any IOException as an
 * IllegalStateException.
 */
public final class Codecs {
    private Codecs() {}

    public static final class MessageCodec {
        private MessageCodec() {}

        public static String encode(EncodableMessage message) {
            Map<Class<?>, L4.d> encoders = new HashMap<>();
            encoders.put(B4.K0_2.class, SessionEventEncoder.INSTANCE);
            encoders.put(B4.G0_2.class, LogEncoder.INSTANCE);
            encoders.put(B4.J0_2.class, AssignmentsEncoder.INSTANCE);
            encoders.put(B4.I0.class, RolloutAssignmentEncoder.INSTANCE);
            encoders.put(B4.H0_2.class, RolloutInfoEncoder.INSTANCE);
            encoders.put(B4.L0_2.class, OperatingSystemEncoder.INSTANCE);
            encoders.put(B4.M0_2.class, IdentifierEncoder.INSTANCE);
            encoders.put(EncodableMessage.class, (value, context) -> ((L4.e_2) context).d(L4.c_2.a("events"), ((EncodableMessage) value).events));
            StringWriter out = new StringWriter();
            try {
                new L4.e_2(out, encoders).encode(message);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return out.toString();
        }
    }
}
