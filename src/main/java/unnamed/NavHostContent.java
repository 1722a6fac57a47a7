package unnamed;

import android.app.Activity;
import android.content.Intent;
import com.renrilin.app.data.settings.AppSettings;
import java.util.LinkedHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;

/**
 * The main screen's content (Scaffold's content, kind 0): the chat background from the settings state,
 * then the navigation host, starting at the chat. Its other kinds are the routes' contents: 1 the chat
 * (its top bar opens the sessions, the settings and the models), 2 the settings screen, 4 the tools,
 * 5 the commands, 6 the sessions tab's new-chat screen, which opens the chat it starts, 7 the PC screen
 * (PcScreen) and 8 the models.
 */
public final class NavHostContent implements Function3<Object, Object, Object, Object> {
    public static final String CHAT = "chat";
    public static final String SETTINGS = "settings?fromChat={fromChat}";

    private final int kind;
    private final NavigationController navController;
    private final MutableValue settings;

    public NavHostContent(int kind, NavigationController navController, MutableValue uiState) {
        this.kind = kind;
        this.navController = navController;
        this.settings = uiState;
    }

    /** Goes to route; the chat screen calls it as a ResultProvider and its top bar as a NoArgFunction. */
    private GoAction go(String route) {
        return new GoAction(navController, route);
    }

    private static final class GoAction implements ResultProvider<Object>, NoArgFunction {
        private final NavigationController navController;
        private final String route;

        GoAction(NavigationController navController, String route) {
            this.navController = navController;
            this.route = route;
        }

        @Override
        public Object apply() {
            navController.navigate(route);
            return Unit.INSTANCE;
        }

        @Override
        public Object invoke() {
            return apply();
        }
    }

    @Override
    public Object invoke(Object first, Object composer, Object changed) {
        Composer c = (Composer) composer;
        switch (kind) {
            case 0: {
                ChatScreenKt.ChatBackgroundLayer(((AppSettings) settings.getValue()).chatBackground, c, 0);
                LinkedHashMap<String, Function3<Object, Object, Object, ?>> graph = new LinkedHashMap<>();
                graph.put(CHAT, new NavHostContent(1, navController, settings));
                graph.put("sessions", new NavHostContent(6, navController, settings));
                graph.put("providers", new NavHostContent(8, navController, settings));
                graph.put("remoteChat", new NavHostContent(7, navController, settings));
                graph.put("tools", new NavHostContent(4, navController, settings));
                graph.put("commands", new NavHostContent(5, navController, settings));
                graph.put(SETTINGS, new NavHostContent(2, navController, settings));
                NavHosts.navHost(navController, CHAT, graph, c);
                break;
            }
            case 1:
                ChatComponents.chatContent(go("sessions"), go("settings?fromChat=true"), go("providers"), null, c, 0);
                break;
            case 2:
            case 4:
            case 5:
            case 8: {
                StoreOwner owner = LocalStoreOwner.current(c);
                SettingsViewModel viewModel = (SettingsViewModel) ViewModelResolver.resolve(Reflection.getOrCreateKotlinClass(SettingsViewModel.class), owner,
                        OwnerDefaults.factory(owner), OwnerDefaults.extras(owner), c);
                if (kind == 4) {
                    SettingsScreens.tools(viewModel, (Composer) c);
                } else if (kind == 5) {
                    SettingsScreens.commands(viewModel, (Composer) c);
                } else if (kind == 8) {
                    SettingsScreens.models(viewModel, (Composer) c);
                } else {
                    SettingsScreen.Content(viewModel, c, 0);
                }
                break;
            }
            case 6: {
                StoreOwner owner = LocalStoreOwner.current(c);
                NewChatViewModel viewModel = (NewChatViewModel) ViewModelResolver.resolve(Reflection.getOrCreateKotlinClass(NewChatViewModel.class), owner,
                        OwnerDefaults.factory(owner), OwnerDefaults.extras(owner), c);
                Activity activity = (Activity) c.consume(AndroidLocals.LOCAL_CONTEXT);
                SettingsScreens.newChat(viewModel, id -> {
                    // The chat view model serves the conversation that the activity's "conversationId" names.
                    activity.startActivity(new Intent(activity, activity.getClass()).putExtra("conversationId", id));
                    activity.finish();
                    return Unit.INSTANCE;
                }, go("providers"), (Composer) c);
                break;
            }
            case 7: {
                // The PC tab: pairing and the remote chat, on the activity's remote chat view model.
                StoreOwner owner = LocalStoreOwner.current(c);
                RemoteChatViewModel viewModel = (RemoteChatViewModel) ViewModelResolver.resolve(Reflection.getOrCreateKotlinClass(RemoteChatViewModel.class), owner,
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
