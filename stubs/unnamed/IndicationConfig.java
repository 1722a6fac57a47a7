/* Stand-in: Compose foundation's Indication; nothing is drawn. */
package unnamed;

public final class IndicationConfig {
}
