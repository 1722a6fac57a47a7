/* Stand-in: Compose UI text's TextGeometricTransform. */
package unnamed;

public class GeometricTransform {
}
