/* Stand-in: an (unidentified) state holder type, as the input bar passes its mic state (MicButtonState). */
package unnamed;

public interface MicState {
}
