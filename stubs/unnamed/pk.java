/* Stand-in: Compose UI's Alignment.Horizontal under its shrunk name pk; HorizontalAlignment is the instance. */
package unnamed;

public interface pk {
}
