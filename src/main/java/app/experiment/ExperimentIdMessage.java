/*
 * A protobuf-lite message holding one string field, experimentId_, under field number 1. The
 * static block creates the shared default instance and registers it with GeneratedMessageLite
 * before any parsing or building can ask for it. The runtime then calls dynamicMethod to get new
 * instances, builders, schema info, the default instance and the parser, so every operation on the
 * message passes through that switch.
 */
package app.experiment;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class ExperimentIdMessage extends GeneratedMessageLite {
   private static final ExperimentIdMessage DEFAULT_INSTANCE;
   public static final int EXPERIMENT_ID_FIELD_NUMBER = 1;
   private static volatile Parser PARSER;
   private String experimentId_ = "";

   static {
      ExperimentIdMessage instance = new ExperimentIdMessage();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(ExperimentIdMessage.class, instance);
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new ExperimentIdMessage();
         case NEW_BUILDER:
            return new ExperimentIdMessageBuilder(DEFAULT_INSTANCE);
         case BUILD_MESSAGE_INFO:
            return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"experimentId_"});
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER: {
            // Lazily created parser, guarded by double-checked locking
            Parser parser = PARSER;
            if (parser == null) {
               synchronized (ExperimentIdMessage.class) {
                  // The field is read again inside the lock so that a thread that waited sees the
                  // parser another thread already stored, and only one parser is ever published;
                  // the volatile field makes the stored parser visible to threads that skip the
                  // lock.
                  parser = PARSER;
                  if (parser == null) {
                     parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }
            return parser;
         }
         case GET_MEMOIZED_IS_INITIALIZED:
            // With no required fields to check, the memoized initialization state is reported as
            // 1, meaning initialized, and setting it is ignored.
            return (byte)1;
         case SET_MEMOIZED_IS_INITIALIZED:
            return null;
         // Any other runtime request is rejected with UnsupportedOperationException.
         default:
            throw new UnsupportedOperationException();
      }
   }
}
