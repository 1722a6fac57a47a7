package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The main screen's bottom bar (Scaffold's bottomBar): while a tab's route is current, one tab per item, the current one selected; a tab goes to its route, back to the start of the stack (as a bottom bar does). */
public final class NavBarContent implements Function2 {
    private final int kind;
    private final Iterable items;
    private final String currentRoute;
    private final NavigationController navController;
    private final boolean show;

    public NavBarContent(int kind, Iterable items, String currentRoute, NavigationController navController, boolean show) {
        this.kind = kind;
        this.items = items;
        this.currentRoute = currentRoute;
        this.navController = navController;
        this.show = show;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (!show) {
            return Unit.INSTANCE;
        }
        NavigationBars.bar(c, () -> {
            for (NavItem item : (Iterable<NavItem>) items) {
                ResultProvider<Unit> onClick = () -> {
                    navController.navigate(item.route, true);
                    return Unit.INSTANCE;
                };
                Object icon = item.iconRes != null ? PainterResources.load(item.iconRes, c) : item.icon;
                NavigationBars.item(item.route.equals(currentRoute), onClick, icon, item.label, c);
            }
        });
        return Unit.INSTANCE;
    }
}
