/* Stand-in for the (unidentified) state of the input panel that LambdaBlock 12 restarts under the name InputModel. */
package unnamed;

public class InputModel {
}
