/* Stand-in: a Kotlin function reference (FunctionReferenceImpl: receiver, owner class, name, signature) under its shrunk name j5; equal references are one pending callback. */
package unnamed;

public final class j5 {
    public final Object receiver;
    public final String name;

    public j5(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        this.receiver = receiver;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof j5 && ((j5) other).receiver == receiver && ((j5) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(receiver) * 31 + name.hashCode();
    }
}
