/* Stand-in: Compose runtime's operation error context under the name OperationContext. */
package unnamed;

public class OperationContext {
}
