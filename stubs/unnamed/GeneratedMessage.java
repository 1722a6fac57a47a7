package unnamed;

import androidx.datastore.preferences.protobuf.MessageLite;

/**
 * Stand-in for protobuf-lite's GeneratedMessageLite as the copied builder (MessageBuilder) calls
 * it: the served class keeps these members package-private or protected. dynamicMethod takes the
 * ordinal of protobuf's MethodToInvoke (4 a new mutable instance, 5 a new builder).
 */
public abstract class GeneratedMessage implements MessageLite {
    public abstract boolean isMutable();

    public abstract void makeImmutable();

    public abstract Object dynamicMethod(int method, Object arg);

    public static boolean isInitialized(GeneratedMessage message, boolean memoize) {
        return message.isInitialized();
    }
}
