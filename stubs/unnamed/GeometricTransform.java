/* Stand-in: Compose UI text's TextGeometricTransform under the name GeometricTransform. */
package unnamed;

public class GeometricTransform {
}
