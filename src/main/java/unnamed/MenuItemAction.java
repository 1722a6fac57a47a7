package unnamed;

/** A menu item's action (ProviderModelPanel kind 3, codes 1 and 2): closes the menu, then runs the item's action. */
public final class MenuItemAction implements ResultProvider<Object> {
    private final ResultProvider action;
    private final SnapshotMutableStateImpl menuOpen;

    public MenuItemAction(ResultProvider action, SnapshotMutableStateImpl menuOpen, int code) {
        this.action = action;
        this.menuOpen = menuOpen;
    }

    @Override
    public Object invoke() {
        menuOpen.setValue(false);
        action.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
