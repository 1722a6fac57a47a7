/* Stand-in: a Kotlin function reference (FunctionReferenceImpl: receiver, owner class, name, signature); equal references are one pending callback. */
package unnamed;

public final class FunctionReferenceImpl {
    public final Object receiver;
    public final String name;

    public FunctionReferenceImpl(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        this.receiver = receiver;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FunctionReferenceImpl && ((FunctionReferenceImpl) other).receiver == receiver && ((FunctionReferenceImpl) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(receiver) * 31 + name.hashCode();
    }
}
