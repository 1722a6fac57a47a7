/* Stand-in: an (unidentified) state holder type under the shrunk name f30, as the input bar passes its mic state (MicButtonState). */
package unnamed;

public interface f30 {
}
