/* Stand-in: Compose UI text's FontSynthesis under the name SynthesisMode. */
package unnamed;

public class SynthesisMode {
}
