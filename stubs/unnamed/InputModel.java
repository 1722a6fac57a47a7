/* Stand-in for the (unidentified) state of the input panel that LambdaBlock 12 restarts. */
package unnamed;

public class InputModel {
}
