/* Stand-in: Compose UI text's TextStyle under the name TypeStyle; every instance is an x73. */
package unnamed;

public interface TypeStyle {
}
