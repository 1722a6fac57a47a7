/* Stand-in: Material3's SliderKt enum (THUMB, TRACK; the layout ids of the slider's parts). */
package unnamed;

public enum SliderPart {
    THUMB,
    TRACK
}
