/* Stand-in: kotlin.collections' copyInto (ArraysKt) under its shrunk name bg. */
package unnamed;

public final class bg {
    /** source.copyInto(destination, destinationOffset, startIndex, endIndex). */
    public static int[] n(int[] source, int[] destination, int destinationOffset, int startIndex, int endIndex) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }
}
