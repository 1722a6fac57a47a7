/* Stand-in: Compose UI's Density under the name TaskListener (as ChatActionLambda passes it). */
package unnamed;

public interface TaskListener {
}
