/* Stand-in: Compose UI unit's LayoutDirection under this name. */
package unnamed;

public enum LayoutDirection {
    Ltr,
    Rtl
}
