/* Stand-in: the block of kotlinx.coroutines' runInterruptible under the name InterruptibleCall. */
package unnamed;

public interface InterruptibleCall {
    Object call();
}
