package unnamed;

import com.renrilin.app.data.settings.AppSettings;
import java.util.LinkedHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The main screen's content (Scaffold's content, kind 0): the chat background from the settings state,
 * then the navigation host, starting at the chat. Its other kinds are the routes' contents: 1 the chat
 * (its top bar opens the sessions, the settings and the models), 2 the settings screen, 4 the tools and
 * 5 the commands screen, 6 the PC screen (PcScreen); the sessions and models screens wait for their files, so
 * those routes show only themselves.
 */
public final class NavHostContent implements Function3<Object, Object, Object, Object> {
    public static final String CHAT = "chat";
    public static final String SETTINGS = "settings?fromChat={fromChat}";

    private final int kind;
    private final NavigationController navController;
    private final ObservableState uiState;

    public NavHostContent(int kind, NavigationController navController, ObservableState uiState) {
        this.kind = kind;
        this.navController = navController;
        this.uiState = uiState;
    }

    /** Goes to route; the chat screen calls it as a ResultProvider and its top bar as a kw0. */
    private GoAction go(String route) {
        return new GoAction(navController, route);
    }

    private static final class GoAction implements ResultProvider<Object>, kw0 {
        private final NavigationController navController;
        private final String route;

        GoAction(NavigationController navController, String route) {
            this.navController = navController;
            this.route = route;
        }

        @Override
        public Object a() {
            navController.navigate(route);
            return Unit.INSTANCE;
        }

        @Override
        public Object invoke() {
            return a();
        }
    }

    @Override
    public Object invoke(Object first, Object composer, Object changed) {
        ComposeRuntime c = (ComposeRuntime) composer;
        switch (kind) {
            case 0: {
                ChatScreenKt.rememberViewState(((AppSettings) uiState.getValue()).chatBackground, c, 0);
                LinkedHashMap<String, Function3<Object, Object, Object, ?>> graph = new LinkedHashMap<>();
                graph.put(CHAT, new NavHostContent(1, navController, uiState));
                for (String tab : new String[] {"sessions", "providers"}) {
                    graph.put(tab, new NavHostContent(3, navController, uiState));
                }
                graph.put("remoteChat", new NavHostContent(6, navController, uiState));
                graph.put("tools", new NavHostContent(4, navController, uiState));
                graph.put("commands", new NavHostContent(5, navController, uiState));
                graph.put(SETTINGS, new NavHostContent(2, navController, uiState));
                NavHosts.navHost(navController, CHAT, graph, c);
                break;
            }
            case 1:
                ChatComponents.chatContent(go("sessions"), go("settings?fromChat=true"), go("providers"), null, c, 0);
                break;
            case 2:
            case 4:
            case 5: {
                StoreOwner owner = LocalStoreOwner.current(c);
                SettingsViewModel viewModel = (SettingsViewModel) ObjectUtils.getViewModel(ClassRefs.of(SettingsViewModel.class), owner,
                        OwnerDefaults.factory(owner), OwnerDefaults.extras(owner), c);
                if (kind == 4) {
                    SettingsScreens.tools(viewModel, (wx0) c);
                } else if (kind == 5) {
                    SettingsScreens.commands(viewModel, (wx0) c);
                } else {
                    SettingsScreen.Content(viewModel, c, 0);
                }
                break;
            }
            case 6: {
                // The PC tab: pairing and the remote chat, on the activity's remote chat view model.
                StoreOwner owner = LocalStoreOwner.current(c);
                RemoteChatViewModel viewModel = (RemoteChatViewModel) ObjectUtils.getViewModel(ClassRefs.of(RemoteChatViewModel.class), owner,
                        OwnerDefaults.factory(owner), OwnerDefaults.extras(owner), c);
                PcScreen.content(viewModel, c);
                break;
            }
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
