package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Stand-in for protobuf-lite's schema registry (Protobuf, package-private in the served library).
 * Its schema merges a message by copying every instance field of the message's own classes from
 * the source, and leaves immutability to the message's makeImmutable.
 */
public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();

    public MessageSchema schemaFor(Class type) {
        return new MessageSchema() {
            @Override
            public void makeImmutable(Object message) {
            }

            @Override
            public void mergeFrom(Object target, Object source) {
                for (Class c = type; c != null && c != GeneratedMessage.class; c = c.getSuperclass()) {
                    for (Field field : c.getDeclaredFields()) {
                        if (Modifier.isStatic(field.getModifiers())) {
                            continue;
                        }
                        try {
                            field.setAccessible(true);
                            field.set(target, field.get(source));
                        } catch (IllegalAccessException e) {
                            throw new IllegalStateException(e);
                        }
                    }
                }
            }
        };
    }
}
