package unnamed;

/**
 * Stand-in for where the shrunk ML Kit encoders hand the field descriptor their static block
 * builds (firebase-encoders FieldDescriptor, names stripped by R8). The callers keep no result,
 * so nothing is stored.
 */
public class DescriptorRegistry {
    public static Object register(Object descriptor) {
        return descriptor;
    }
}
