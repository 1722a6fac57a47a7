/* Stand-in for a (unidentified) holder of a text that LambdaBlock 25 shows. */
package unnamed;

public class TextHolder {
    public String text;
}
