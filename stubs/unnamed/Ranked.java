/* Stand-in: DataStore's State under the name Ranked. */
package unnamed;

public class Ranked {
}
