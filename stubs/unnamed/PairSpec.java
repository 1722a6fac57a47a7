/* Stand-in for animation-core's TwoWayConverter (TwoWayConverterImpl): the two conversions, to and from the vector. */
package unnamed;

public final class PairSpec {
    public final Object convertToVector;
    public final Object convertFromVector;

    public PairSpec(Object convertToVector, Object convertFromVector) {
        this.convertToVector = convertToVector;
        this.convertFromVector = convertFromVector;
    }
}
