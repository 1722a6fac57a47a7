/* Stand-in: an (unidentified) library slot holding one running job (ImageSaveContinuation label 1). */
package unnamed;

public class JobSlot {
    public final java.util.concurrent.atomic.AtomicReference<Object> current = new java.util.concurrent.atomic.AtomicReference<>();
}
