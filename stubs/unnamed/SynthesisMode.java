/* Stand-in: Compose UI text's FontSynthesis. */
package unnamed;

public class SynthesisMode {
}
