package unnamed;

/** One tab of the main screen's bottom bar: its label, route and icon (a drawable resource or a vector); mask bit 4 leaves the resource unset, bit 8 the vector. */
public final class NavItem {
    public final String label;
    public final String route;
    public final Integer iconRes;
    public final VectorIcon icon;

    public NavItem(String label, String route, Integer iconRes, VectorIcon icon, int mask) {
        this.label = label;
        this.route = route;
        this.iconRes = (mask & 4) != 0 ? null : iconRes;
        this.icon = (mask & 8) != 0 ? null : icon;
    }
}
