// Stand-in for firebase-abt FirebaseAbt.ExperimentLite.Builder (generated protobuf-lite builder; not served here).
package app.experiment;

import com.google.protobuf.GeneratedMessageLite;

public final class ExperimentIdMessageBuilder extends GeneratedMessageLite.Builder {
    public ExperimentIdMessageBuilder(ExperimentIdMessage defaultInstance) {
        super(defaultInstance);
    }
}
