/* Stand-in: the block of kotlinx.coroutines' runInterruptible. */
package unnamed;

public interface InterruptibleCall {
    Object call();
}
