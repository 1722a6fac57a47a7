package unnamed;

/**
 * Stand-in for the firebase-encoders descriptor building left in the shrunk ML Kit encoders'
 * static blocks: wrap puts a value under an annotation type, withTag adds a protobuf tag.
 */
public final class Descriptors {
    public static Object[] wrap(Class<?> type, Object value) {
        return new Object[] {type, value};
    }

    public static Object[] withTag(Object value, int tag) {
        return new Object[] {value, tag};
    }
}
