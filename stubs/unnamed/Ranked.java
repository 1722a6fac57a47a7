/* Stand-in: DataStore's State. */
package unnamed;

public class Ranked {
}
