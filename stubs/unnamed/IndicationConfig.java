/* Stand-in: Compose foundation's Indication under the name IndicationConfig; nothing is drawn. */
package unnamed;

public final class IndicationConfig {
}
