/* Stand-in for a (unidentified) holder of a label that LambdaBlock 13 reads. */
package unnamed;

public class LabelSource {
    public String label;
}
