/*
 * Holds top-level helpers that share no state: a StringBuilder appender, type checks that a
 * kotlinx serialization decoder or encoder is the Json one, the Compose functions of the chat
 * screen, and indentation and margin trimming for strings. ChatScreen resolves a MainViewModel and
 * remembers a saveable navigation controller. It reads the current route from the controller's
 * back-stack flow and hands six navigation items to a scaffold as top bar, bottom bar and content
 * lambdas. ChatBackgroundLayer draws a color or an image background. ProvideViewController
 * remembers a controller tied to the Android View and exposes it to its content. Each composable
 * follows one pattern: compute dirty bits, run or skip, then register a restart block.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.renrilin.app.R;
import com.renrilin.app.data.settings.ChatBackground;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.CharsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonEncoder;

public abstract class ChatScreenKt {
    /**
     * With a transform, only its result is appended, cast to CharSequence. Without one, the
     * element picks the append overload: a null element goes through append(CharSequence), which
     * writes the text null, and a Character is appended as a single char.
     */
    public static void appendElement(StringBuilder sb, Object element, Function1 transform) throws IOException {
        if (transform != null) {
            sb.append((CharSequence) transform.invoke(element));
            return;
        }
        if (element == null || element instanceof CharSequence) {
            sb.append((CharSequence) element);
        } else if (element instanceof Character) {
            sb.append(((Character) element).charValue());
        } else {
            sb.append(element.toString());
        }
    }

    public static final JsonDecoder asJsonDecoder(Decoder decoder) {
        // getClass throws NullPointerException on a null decoder before the type test.
        decoder.getClass();
        JsonDecoder jsonInput = null;
        if (decoder instanceof JsonDecoder) {
            jsonInput = (JsonDecoder) decoder;
        }
        if (jsonInput != null) {
            return jsonInput;
        }
        // Any other decoder is reported with its runtime class; the null return is reached only if
        // that call returns.
        Preconditions.failUnsupportedFormat("This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got ", Reflection.getOrCreateKotlinClass(decoder.getClass()));
        return null;
    }

    /**
     * Only checks the encoder's type; the cast result is not used and nothing is returned.
     */
    public static final void asJsonEncoder(Encoder encoder) {
        encoder.getClass();
        JsonEncoder jsonOutput = null;
        if (encoder instanceof JsonEncoder) {
            jsonOutput = (JsonEncoder) encoder;
        }
        if (jsonOutput != null) {
            return;
        }
        Preconditions.failUnsupportedFormat("This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got ", Reflection.getOrCreateKotlinClass(encoder.getClass()));
    }

    public static final void ChatScreen(MainViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(-322356748);
        // Bit 2 is always forced on, so (dirty & 3) != 2 reduces to whether bit 1 of changed is
        // set: changed 0 gives dirty 2 and the test is false, while changed 1 gives dirty 3 and
        // the test is true.
        int dirty = changed | 2;
        MainViewModel resolvedViewModel;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            composer.startDefaults();
            // When bit 1 of changed is set and defaults are still valid, the caller's model is
            // kept; otherwise the model is resolved from the current store owner.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedViewModel = viewModel;
            } else {
                StoreOwner owner = LocalStoreOwner.current(composer);
                // Without a store owner there is nothing to resolve the model from, so the
                // function reports illegalState and returns.
                if (owner == null) {
                    ErrorSupport.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // The scope is remembered under the owner's key, so the same owner gets the same
                // scope across recompositions.
                DiScope diScope = ScopeRemember.rememberScope(OwnerDefaults.keyOf(owner), composer);
                CreationData extras = OwnerDefaults.extras(owner);
                resolvedViewModel = (MainViewModel) ViewModelResolver.resolve(Reflection.getOrCreateKotlinClass(MainViewModel.class), owner, diScope, extras, composer);
            }
            composer.endDefaults();
            Navigator[] navigators = new Navigator[0];
            Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
            // An empty input array means the saved controller is keyed only by its position in the
            // composition.
            Object[] inputs = Arrays.copyOf(navigators, 0);
            SaveFunction save = new SaveFunction(29);
            RestoreFunction restore = new RestoreFunction(9, context);
            StateSaver saver = new StateSaver(14, save, restore);
            // The factory is remembered and rebuilt only when a different Context instance
            // arrives; it is passed to rememberSaveable together with the saver built above.
            boolean contextChanged = composer.changedInstance(context);
            Object factory = composer.rememberedValue();
            if (contextChanged || factory == Composer.EMPTY) {
                factory = new ControllerFactory(context, 0);
                composer.updateRememberedValue(factory);
            }
            NavigationController navController = (NavigationController) SaveableState.rememberSaveable(inputs, saver, (Function0) factory, composer, 0);
            EntryFlow entryFlow = navController.delegate.currentEntryFlow;
            EntryFlowWrapper entries = new EntryFlowWrapper(entryFlow);
            String currentRoute = null;
            // The flow is collected with null as its first value, so currentRoute stays null until
            // an entry arrives, and also when an entry has no destination.
            BackStackEntry entry = (BackStackEntry) FlowStates.collectAsState(entries, null, composer, 48, 2).getValue();
            if (entry != null) {
                Destination destination = entry.destination;
                if (destination != null) {
                    currentRoute = (String) destination.routeInfo.route;
                }
            }
            MutableValue settings = FlowStates.collectStateFlow(resolvedViewModel.settings, composer);
            // The first four items use drawable resources; the last two carry vector icons
            // instead.
            NavItem sessionsItem = new NavItem("\u4f1a\u8bdd", "sessions", R.drawable.ic_chat, null, 8);
            NavItem toolsItem = new NavItem("\u5de5\u5177", "tools", R.drawable.ic_writing, null, 8);
            NavItem commandsItem = new NavItem("\u6307\u4ee4", "commands", R.drawable.ic_command, null, 8);
            NavItem providersItem = new NavItem("\u6a21\u578b", "providers", R.drawable.ic_cloud, null, 8);
            // The icon is built on first use and kept in a static field, so later passes and later
            // screens reuse the same instance.
            VectorIcon buildIcon = IconCache.buildIcon;
            if (buildIcon == null) {
                // Path coordinates below are in a 24 by 24 viewport.
                VectorIconBuilder builder = new VectorIconBuilder("Filled.Build", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                SolidColor brush = new SolidColor(ColorValue.BLACK);
                VectorPathBuilder path = new VectorPathBuilder(2);
                path.moveTo(22.7f, 19.0f);
                path.lineToRelative(-9.1f, -9.1f);
                path.curveToRelative(0.9f, -2.3f, 0.4f, -5.0f, -1.5f, -6.9f);
                path.curveToRelative(-2.0f, -2.0f, -5.0f, -2.4f, -7.4f, -1.3f);
                path.lineTo(9.0f, 6.0f);
                path.lineTo(6.0f, 9.0f);
                path.lineTo(1.6f, 4.7f);
                path.curveTo(0.4f, 7.1f, 0.9f, 10.1f, 2.9f, 12.1f);
                path.curveToRelative(1.9f, 1.9f, 4.6f, 2.4f, 6.9f, 1.5f);
                path.lineToRelative(9.1f, 9.1f);
                path.curveToRelative(0.4f, 0.4f, 1.0f, 0.4f, 1.4f, 0.0f);
                path.lineToRelative(2.3f, -2.3f);
                path.curveToRelative(0.5f, -0.4f, 0.5f, -1.1f, 0.1f, -1.4f);
                path.close();
                VectorIconBuilder.addPath(builder, path.nodes, brush);
                buildIcon = builder.build();
                IconCache.buildIcon = buildIcon;
            }
            NavItem remoteItem = new NavItem("PC", "remoteChat", null, buildIcon, 4);
            VectorIcon settingsIcon = SettingsIconCache.icon;
            if (settingsIcon == null) {
                VectorIconBuilder builder = new VectorIconBuilder("Filled.Settings", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                SolidColor brush = new SolidColor(ColorValue.BLACK);
                VectorPathBuilder path = new VectorPathBuilder(2);
                path.moveTo(19.14f, 12.94f);
                path.curveToRelative(0.04f, -0.3f, 0.06f, -0.61f, 0.06f, -0.94f);
                path.curveToRelative(0.0f, -0.32f, -0.02f, -0.64f, -0.07f, -0.94f);
                path.lineToRelative(2.03f, -1.58f);
                path.curveToRelative(0.18f, -0.14f, 0.23f, -0.41f, 0.12f, -0.61f);
                path.lineToRelative(-1.92f, -3.32f);
                path.curveToRelative(-0.12f, -0.22f, -0.37f, -0.29f, -0.59f, -0.22f);
                path.lineToRelative(-2.39f, 0.96f);
                path.curveToRelative(-0.5f, -0.38f, -1.03f, -0.7f, -1.62f, -0.94f);
                path.lineTo(14.4f, 2.81f);
                path.curveToRelative(-0.04f, -0.24f, -0.24f, -0.41f, -0.48f, -0.41f);
                path.horizontalLineToRelative(-3.84f);
                path.curveToRelative(-0.24f, 0.0f, -0.43f, 0.17f, -0.47f, 0.41f);
                path.lineTo(9.25f, 5.35f);
                path.curveTo(8.66f, 5.59f, 8.12f, 5.92f, 7.63f, 6.29f);
                path.lineTo(5.24f, 5.33f);
                path.curveToRelative(-0.22f, -0.08f, -0.47f, 0.0f, -0.59f, 0.22f);
                path.lineTo(2.74f, 8.87f);
                path.curveTo(2.62f, 9.08f, 2.66f, 9.34f, 2.86f, 9.48f);
                path.lineToRelative(2.03f, 1.58f);
                path.curveTo(4.84f, 11.36f, 4.8f, 11.69f, 4.8f, 12.0f);
                path.reflectiveCurveToRelative(0.02f, 0.64f, 0.07f, 0.94f);
                path.lineToRelative(-2.03f, 1.58f);
                path.curveToRelative(-0.18f, 0.14f, -0.23f, 0.41f, -0.12f, 0.61f);
                path.lineToRelative(1.92f, 3.32f);
                path.curveToRelative(0.12f, 0.22f, 0.37f, 0.29f, 0.59f, 0.22f);
                path.lineToRelative(2.39f, -0.96f);
                path.curveToRelative(0.5f, 0.38f, 1.03f, 0.7f, 1.62f, 0.94f);
                path.lineToRelative(0.36f, 2.54f);
                path.curveToRelative(0.05f, 0.24f, 0.24f, 0.41f, 0.48f, 0.41f);
                path.horizontalLineToRelative(3.84f);
                path.curveToRelative(0.24f, 0.0f, 0.44f, -0.17f, 0.47f, -0.41f);
                path.lineToRelative(0.36f, -2.54f);
                path.curveToRelative(0.59f, -0.24f, 1.13f, -0.56f, 1.62f, -0.94f);
                path.lineToRelative(2.39f, 0.96f);
                path.curveToRelative(0.22f, 0.08f, 0.47f, 0.0f, 0.59f, -0.22f);
                path.lineToRelative(1.92f, -3.32f);
                path.curveToRelative(0.12f, -0.22f, 0.07f, -0.47f, -0.12f, -0.61f);
                path.lineTo(19.14f, 12.94f);
                path.close();
                path.moveTo(12.0f, 15.6f);
                path.curveToRelative(-1.98f, 0.0f, -3.6f, -1.62f, -3.6f, -3.6f);
                path.reflectiveCurveToRelative(1.62f, -3.6f, 3.6f, -3.6f);
                path.reflectiveCurveToRelative(3.6f, 1.62f, 3.6f, 3.6f);
                // The closing reflective curve is added as a node directly to the builder's node
                // list, and that same list is handed to addPath.
                ReflectiveCurve curve = new ReflectiveCurve(13.98f, 15.6f, 12.0f, 15.6f);
                ArrayList nodes = path.nodes;
                nodes.add(curve);
                path.close();
                VectorIconBuilder.addPath(builder, nodes, brush);
                settingsIcon = builder.build();
                SettingsIconCache.icon = settingsIcon;
            }
            Iterable items = ListUtils.listOf(new NavItem[]{sessionsItem, toolsItem, commandsItem, providersItem, remoteItem,
                    new NavItem("\u8bbe\u7f6e", NavHostContent.SETTINGS, null, settingsIcon, 4)});
            // When items is a collection its size, 6 here, sets the capacity; the 10 applies only
            // to other iterables.
            int capacity = ListUtils.collectionSizeOrDefault(items, 10);
            ArrayList routes = new ArrayList<>(capacity);
            // routes keeps the items' order, so it lines up with items index for index.
            for (NavItem item : (Iterable<NavItem>) items) {
                routes.add(item.route);
            }
            // The bottom bar is shown only while one of the top-level routes is current.
            boolean showBottomBar = ListUtils.contains(routes, currentRoute);
            // Both lambdas are remembered under fixed keys and capture items, currentRoute and
            // showBottomBar from this pass.
            // The top bar is the update banner, shown while a newer release is known.
            ScaffoldLayout.scaffold(null, ComposableLambdas.rememberComposableLambda(-1533964604, new UpdateBanner(), composer), ComposableLambdas.rememberComposableLambda(79812431, new NavBarContent(0, items, currentRoute, navController, showBottomBar), composer), null, null, 0, 0L, 0L, null,
                    ComposableLambdas.rememberComposableLambda(-1533964603, new NavHostContent(0, navController, settings), composer), composer, 805306752, 507);
        } else {
            // Skipping keeps the caller's model, which is also what the restart block captures.
            composer.skipToGroupEnd();
            resolvedViewModel = viewModel;
        }
        // When a restart scope exists, it gets a block holding the resolved model and the original
        // changed flags, not dirty.
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ChatScreenRestarter(resolvedViewModel, changed);
        }
    }

    public static final void ChatBackgroundLayer(ChatBackground background, Composer composer, int changed) {
        composer.startRestartGroup(1947658491);
        // 4 marks background as changed and 2 as unchanged in the lowest parameter slot; the test
        // on the next line is false only when background is unchanged and bit 1 is clear.
        int dirty = (composer.changed(background) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            String type = background.type;
            String value = background.value;
            // type picks the branch, and value is read differently in each: as a color string or
            // as a file path.
            if (Intrinsics.areEqual(type, "color")) {
                // Each branch opens its own replace group, so a change between color, image and
                // other types swaps the emitted content instead of reusing it.
                composer.startReplaceGroup(-905926534);
                FillModifier fillModifier = LayoutModifiers.FILL_MAX_SIZE;
                value.getClass();
                Object parsedColor;
                try {
                    // Color.parseColor accepts forms such as #RRGGBB, #AARRGGBB and a set of color
                    // names, and throws IllegalArgumentException for anything else.
                    long argb = Colors.fromArgb(Color.parseColor(value));
                    parsedColor = new ColorValue(argb);
                } catch (Throwable th) {
                    // Any parse failure is held as an ErrorWrapper instead of propagating out of
                    // the composable.
                    parsedColor = new ErrorWrapper(th);
                }
                long unspecified = ColorValue.UNSPECIFIED;
                ColorValue fallback = new ColorValue(unspecified);
                // A failed parse falls back to ColorValue.UNSPECIFIED: value #FF336699 fills the
                // box with that color, while a malformed value like #12 gives the unspecified
                // color.
                BoxLayout.box(BackgroundModifier.background(fillModifier, ((ColorValue) (parsedColor instanceof ErrorWrapper ? fallback : parsedColor)).value, StateBase.DEFAULT), composer, 0);
                composer.end(false);
            } else if (Intrinsics.areEqual(type, "image")) {
                composer.startReplaceGroup(1981214556);
                // value is treated as an absolute file path and prefixed with the file scheme
                // before loading.
                AsyncImages.asyncImage("file://" + value, null, LayoutModifiers.FILL_MAX_SIZE, composer, 1573296, 1976);
                composer.end(false);
            } else {
                // Unknown types still open and close a group, so every branch leaves the same
                // group shape behind.
                composer.startReplaceGroup(-905914337);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new LambdaBlock(background, changed, 3);
        }
    }

    public static final void ProvideViewController(Modifier modifier, Function2 content, Composer composer, int changed) {
        composer.startRestartGroup(2064964257);
        int dirty;
        // Bits 1 and 2 hold modifier's state (4 changed, 2 same) and are computed only when the
        // caller left them at 0; bits 4 and 5 do the same for content with 32 and 16.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        // 18 is 16 plus 2, so the body is skipped only when both arguments are unchanged and bit 0
        // is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // Shifting left by 3 moves content's bits from 0x30 to 0x180, the implementation's
            // third slot, while modifier's bits stay in 0xe and 0x30 marks the second slot as
            // settled. For example, dirty 0x22 (content changed, modifier same) becomes 0x100 |
            // 0x2 | 0x30 = 0x132.
            ProvideViewControllerImpl(modifier, content, composer, dirty << 3 & 0x380 | (dirty & 0xe | 0x30));
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block keeps the original changed flags rather than the computed dirty
            // ones.
            restartScope.updateBlock = new ProviderRestarter(modifier, content, changed, 0);
        }
    }

    public static final void ProvideViewControllerImpl(Modifier modifier, Function2 content, Composer composer, int changed) {
        composer.startRestartGroup(771959668);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // The second slot is always compared against null.
            dirty |= composer.changedInstance(null) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        // 146 is 128 + 16 + 2, so the body is skipped only when modifier, the null slot and
        // content are all unchanged and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Object remembered = composer.rememberedValue();
            // The state holder is created once, starting at null, and compared structurally, so
            // writing an equal value does not count as a change.
            if (remembered == Composer.EMPTY) {
                SnapshotMutationPolicy policy = SnapshotMutationPolicy.STRUCTURAL_EQUALITY;
                SnapshotState created = new SnapshotState(null, policy);
                composer.updateRememberedValue(created);
                remembered = created;
            }
            MutableValue controllerState = (MutableValue) remembered;
            Object onUpdate = composer.rememberedValue();
            if (onUpdate == Composer.EMPTY) {
                // The updater captures the remembered state; because it is remembered once too,
                // rememberViewController receives the same instance on every pass.
                onUpdate = new StateUpdater(controllerState, 0);
                composer.updateRememberedValue(onUpdate);
            }
            ViewController controller = rememberViewController((Function0) onUpdate, composer, 0);
            // The controller is provided as a composition local to the content lambda, which also
            // gets the modifier and the controller state.
            LocalProviders.provide(ViewLocals.CONTROLLER.provides(controller), ComposableLambdas.rememberComposableLambda(-291176396, new ProvidedContent(modifier, controllerState, content, 2), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ProviderRestarter(modifier, content, changed, 1);
        }
    }

    public static final ViewController rememberViewController(Function0 onUpdate, Composer composer, int changed) {
        View view = (View) composer.consume(AndroidLocals.LOCAL_VIEW);
        // The controller is rebuilt only when the Android View changes, so an onUpdate passed on a
        // later pass with the same view is not picked up.
        boolean viewChanged = composer.changed(view);
        Object remembered = composer.rememberedValue();
        if (viewChanged || remembered == Composer.EMPTY) {
            remembered = new ViewController(view, null, onUpdate);
            composer.updateRememberedValue(remembered);
        }
        ViewController controller = (ViewController) remembered;
        boolean controllerChanged = composer.changedInstance(controller);
        Object effect = composer.rememberedValue();
        // The effect object is recreated for each new controller instance and passed to
        // disposableEffect with the controller as its key.
        if (controllerChanged || effect == Composer.EMPTY) {
            effect = new ControllerEffect(controller, 3);
            composer.updateRememberedValue(effect);
        }
        Effects.disposableEffect(controller, (Function1) effect, composer);
        return controller;
    }

    public static String prependIndent(String str) {
        // Splits str into lines, passes each through an IndentTransform built with four spaces,
        // and joins the results with a newline.
        LineSequence lines = new LineSequence(2, str);
        IndentTransform indent = new IndentTransform("    ", 10);
        return SequenceUtils.joinToString(new TransformedSequence(lines, indent, 1), "\n");
    }

    public static String trimIndent(String str) {
        List lines = StringUtils.lines(str);
        ArrayList nonBlankLines = new ArrayList();
        // Blank lines are left out of the measurement, so they cannot pull the common indent down
        // to 0.
        for (Object obj : lines) {
            if (!StringUtils.isBlank((String) obj)) {
                nonBlankLines.add(obj);
            }
        }
        ArrayList indents = new ArrayList(ListUtils.collectionSizeOrDefault(nonBlankLines, 10));
        for (Object next : nonBlankLines) {
            String line = (String) next;
            int lineLength = line.length();
            // A line's indent is the index of its first non-whitespace character.
            int indent = 0;
            while (true) {
                if (indent >= lineLength) {
                    indent = -1;
                    break;
                }
                if (!CharsKt.isWhitespace(line.charAt(indent))) {
                    break;
                }
                indent++;
            }
            // A line made only of whitespace would count its full length.
            if (indent == -1) {
                indent = line.length();
            }
            indents.add(Integer.valueOf(indent));
        }
        Iterator it = indents.iterator();
        Comparable minIndent;
        if (!it.hasNext()) {
            minIndent = null;
        } else {
            minIndent = (Comparable) it.next();
            while (it.hasNext()) {
                Comparable candidate = (Comparable) it.next();
                if (minIndent.compareTo(candidate) > 0) {
                    minIndent = candidate;
                }
            }
        }
        Integer num = (Integer) minIndent;
        // With no non-blank lines nothing is removed. For example, the lines '    a' and '      b'
        // give indents 4 and 6, so the common indent is 4.
        int commonIndent = num != null ? num.intValue() : 0;
        int length = str.length();
        int lastIndex = lines.size() - 1;
        ArrayList result = new ArrayList();
        int index = 0;
        for (Object obj2 : lines) {
            int nextIndex = index + 1;
            // index goes negative only after the int counter overflows.
            if (index < 0) {
                ListUtils.throwIndexOverflow();
                throw null;
            }
            String str3 = (String) obj2;
            String trimmed;
            // Blank first and last lines are dropped; every other line loses the common indent.
            if (index != 0 && index != lastIndex || !StringUtils.isBlank(str3)) {
                str3.getClass();
                if (commonIndent < 0) {
                    ErrorSupport.illegalArgument(Outlined.wrap("Requested character count ", " is less than zero.", commonIndent));
                    return null;
                }
                // Removing at most the line's length keeps substring in range: a blank interior
                // line shorter than the common indent becomes empty.
                int drop = str3.length();
                if (commonIndent <= drop) {
                    drop = commonIndent;
                }
                trimmed = str3.substring(drop);
            } else {
                trimmed = null;
            }
            if (trimmed != null) {
                result.add(trimmed);
            }
            index = nextIndex;
        }
        StringBuilder sb = new StringBuilder(length);
        // For a text that starts and ends with a newline and holds the lines '    a' and '
        // b', the joined lines are 'a' and '  b'.
        ListUtils.joinTo(result, sb, null, 124);
        return sb.toString();
    }

    public static String trimMargin(String str) {
        if (!StringUtils.isBlank("|")) {
            List lines = StringUtils.lines(str);
            int length = str.length();
            int lastIndex = lines.size() - 1;
            ArrayList result = new ArrayList();
            int index = 0;
            for (Object obj : lines) {
                int nextIndex = index + 1;
                if (index < 0) {
                    ListUtils.throwIndexOverflow();
                    throw null;
                }
                String line = (String) obj;
                // Blank first and last lines are dropped; other lines lose everything up to the margin prefix.
                if (index != 0 && index != lastIndex || !StringUtils.isBlank(line)) {
                    // firstNonWhitespace ends at -1 for a whitespace-only line, which is then kept
                    // unchanged.
                    int lineLength = line.length();
                    int firstNonWhitespace = 0;
                    while (true) {
                        if (firstNonWhitespace >= lineLength) {
                            firstNonWhitespace = -1;
                            break;
                        }
                        if (!CharsKt.isWhitespace(line.charAt(firstNonWhitespace))) {
                            break;
                        }
                        firstNonWhitespace++;
                    }
                    String afterPrefix;
                    // Only a line whose first non-whitespace character is the | prefix is cut: '
                    // |abc' becomes 'abc', while '  abc' stays as it is.
                    if (firstNonWhitespace == -1 || !StringUtils.startsWith(firstNonWhitespace, line, "|", false)) {
                        afterPrefix = null;
                    } else {
                        afterPrefix = line.substring("|".length() + firstNonWhitespace);
                    }
                    if (afterPrefix != null) {
                        line = afterPrefix;
                    }
                } else {
                    line = null;
                }
                if (line != null) {
                    result.add(line);
                }
                index = nextIndex;
            }
            // The input's length is used as the builder's starting capacity.
            StringBuilder sb = new StringBuilder(length);
            ListUtils.joinTo(result, sb, null, 124);
            return sb.toString();
        }
        ErrorSupport.illegalArgument("marginPrefix must be non-blank string.");
        return null;
    }
}
