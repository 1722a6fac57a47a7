/*
 * Two-value enum whose zza returns each constant's stored number: 0 for UNKNOWN and 1 for
 * TRANSLATE.
 */
package unnamed;

public enum TranslationMode implements EnumLite {
  /** <code>UNKNOWN = 0;</code> */
  UNKNOWN(0),
  /** <code>TRANSLATE = 1;</code> */
  TRANSLATE(1);

  public final int value;

  TranslationMode(int value) {
    this.value = value;
  }

  @Override
  public final int zza() {
    return value;
  }
}
