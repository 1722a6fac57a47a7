/* Stand-in: Compose UI text's LocaleList under the name LocaleSet. */
package unnamed;

public class LocaleSet {
}
