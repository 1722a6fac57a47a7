/*
 * Maps one integer kind to one of many two-argument actions for a chat screen, with the kind fixed
 * at construction and read once per apply call. Kinds 0 to 6 take a ViewNode and push one value
 * onto the view returned by Nodes.viewOf: layout direction, update callback, release callback,
 * modifier, density, lifecycle owner or saved-state owner. Kinds 8 and 9 join text. Kind 7, kinds
 * 10 to 28 and the default take a Composer plus an int of change flags, and they either emit
 * content or skip their group. No state is shared between calls.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function1;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.renrilin.app.R;

public final class ChatActionLambda implements BinaryLambda {
    /**
     * Chosen branch of apply: kinds 0 to 28 each have a case, and any other value, negative ones
     * included, runs the default branch.
     */
    public final int kind;

    // The single-argument form always selects variant 7.
    public ChatActionLambda(int ignored) {
        this.kind = 7;
    }

    /**
     * Only kind is kept; marker is neither stored nor read.
     */
    public ChatActionLambda(int kind, byte marker) {
        this.kind = kind;
    }

    /**
     * Each case casts first and second to the types its kind expects, so a call with the wrong
     * argument types throws ClassCastException. Most cases return UnitValue.INSTANCE; kind 8
     * returns a String, kind 9 returns the builder it appended to, and kind 0 can return null.
     */
    @Override
    public final Object apply(Object first, Object second) {
        EmptyModifier base = EmptyModifier.Default;
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0: {
                ViewNode node = (ViewNode) first;
                LayoutDirection direction = (LayoutDirection) second;
                View view = Nodes.viewOf(node);
                // LayoutDirection ordinal 0 (Ltr) maps to Android's LTR value 0 and ordinal 1
                // (Rtl) maps to RTL value 1. Any later ordinal reports noBranchMatched and returns
                // null without touching the view.
                int layoutDirection = 0;
                int ordinal = direction.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        ErrorSupport.noBranchMatched();
                        return null;
                    }
                    layoutDirection = 1;
                }
                view.setLayoutDirection(layoutDirection);
                return unit;
            }
            case 1: {
                // Kinds 1 to 6 follow one pattern: resolve the view for the node, hand second to a
                // single setter, and return unit. No null check is made on the value here.
                ViewNode node = (ViewNode) first;
                Function1 block = (Function1) second;
                Nodes.viewOf(node).setUpdateBlock(block);
                return unit;
            }
            case 2: {
                ViewNode node = (ViewNode) first;
                Function1 block = (Function1) second;
                Nodes.viewOf(node).setReleaseBlock(block);
                return unit;
            }
            case 3: {
                ViewNode node = (ViewNode) first;
                Modifier modifier = (Modifier) second;
                Nodes.viewOf(node).setModifier(modifier);
                return unit;
            }
            case 4: {
                ViewNode node = (ViewNode) first;
                Density density = (Density) second;
                Nodes.viewOf(node).setDensity(density);
                return unit;
            }
            case 5: {
                ViewNode node = (ViewNode) first;
                LifecycleOwner lifecycleOwner = (LifecycleOwner) second;
                Nodes.viewOf(node).setLifecycleOwner(lifecycleOwner);
                return unit;
            }
            case 6: {
                ViewNode node = (ViewNode) first;
                SavedStateOwner savedStateOwner = (SavedStateOwner) second;
                Nodes.viewOf(node).setSavedStateRegistryOwner(savedStateOwner);
                return unit;
            }
            case 7: {
                // The Integer flags are unboxed but not used, so kind 7 emits the typing indicator
                // on every call and never skips its group. A null flags value still throws
                // NullPointerException on unboxing.
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                ChatComponents.typingIndicator(ComposedModifierKt.of(1), composer);
                return unit;
            }
            case 8: {
                String text = (String) first;
                Label label = (Label) second;
                // Calling getClass on either argument throws NullPointerException when it is null,
                // before any joining happens.
                text.getClass();
                label.getClass();
                // An empty text yields just the label, so the first item gets no leading
                // separator: text "" with label "A" gives "A", then text "A" with label "B" gives
                // "A, B".
                if (text.length() == 0) {
                    return label.toString();
                } else {
                    return new StringBuilder(text).append(", ").append(label).toString();
                }
            }
            case 9: {
                StringBuilder builder = (StringBuilder) first;
                Part part = (Part) second;
                // A separator is added only once the builder holds more than one character. A
                // builder of length 1 gets the part appended directly, while one holding "ab"
                // becomes "ab, " followed by the part. The same builder instance is returned.
                if (builder.length() > 1) {
                    builder.append(", ");
                }
                return builder.append(part);
            }
            case 10: {
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                // shouldExecute receives the low flag bit and whether the two low bits differ from
                // 2; for example, changed 2 passes (0, false) and changed 3 passes (1, true). When
                // it declines, skipToGroupEnd skips the group; when it agrees, this kind emits
                // nothing.
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                // Same as kind 10: the group is either skipped or left empty.
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Style and textColor are read inside the emitting branch, so a skipped group
                    // reads neither.
                    TextStyle style = ((ThemeTypography) composer.consume(ThemeColors.LocalTypography)).bodyLarge;
                    long textColor = ((ChatLabelColors) composer.consume(ChatLabelColorsLocal.key)).textColor;
                    // Unlike the plain text kinds, this one passes padding 12 and 5, a textColor
                    // and a theme style.
                    TextKt.Text("\uD83D\uDCE6 上下文已压缩 · 更早内容已并入摘要", PaddingKt.padding(base, 12.0F, 5.0F, 0), textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 54, 0, 131064);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Padding of 8 is applied to the modifier before a size of 22, and the icon
                    // carries a content description, unlike kind 23.
                    Icons.vectorIcon(ChatIcons.arrowDown(), "滚动到底部", ModifierSpecsKt.size(PaddingKt.padding(base, 8.0F), 22.0F), 0L, composer, 432, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Kinds 14, 15, 17 to 20, 22, 24, 27, 28 and the default each emit a plain
                    // label and pass null or zero for modifier, color and style.
                    TextKt.Text("转发到 PC 执行", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextKt.Text("撤销上一轮", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextStyle style = ((ThemeTypography) composer.consume(ThemeColors.LocalTypography)).bodyLarge;
                    long textColor = ((ChatLabelColors) composer.consume(ChatLabelColorsLocal.key)).textColor;
                    // Same styled pattern as kind 12, but with padding 8 and 4 instead of 12 and
                    // 5.
                    TextKt.Text("⇪ 发到 PC 执行", PaddingKt.padding(base, 8.0F, 4.0F, 0), textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 54, 0, 131064);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextKt.Text("引用回复", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Kind 24 emits this same label, so changing the text here alone leaves the
                    // two cases different.
                    TextKt.Text("需要权限", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextKt.Text("删除此消息", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextKt.Text("输入消息…", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The drawable is resolved through the composer on each emitting pass. The
                    // tint comes from ChatLabelColors.
                    Painter painter = PainterResources.load(R.drawable.ic_image, composer);
                    long tint = ((ChatLabelColors) composer.consume(ChatLabelColorsLocal.key)).iconTint;
                    Icons.painterIcon(painter, "添加图片", ModifierSpecsKt.size(base, 22.0F), tint, composer, 440, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextKt.Text("切换模型（本会话生效）", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The content description is null here, unlike kinds 13, 25 and 26, which pass
                    // a label.
                    Icons.vectorIcon(ResultUtils.icon(), null, ModifierSpecsKt.size(base, 16.0F), 0L, composer, 432, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextKt.Text("需要权限", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Kinds 25 and 26 pass a null modifier, so neither sets a size, unlike kinds
                    // 13 and 23.
                    Icons.vectorIcon(ChatIcons.arrowBack(), "返回", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 26: {
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Icons.vectorIcon(MoreIcons.moreIcon(), "更多", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 27: {
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextKt.Text("切换模型", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 28: {
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextKt.Text("压缩会话上下文", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) first;
                int changed = ((Integer) second).intValue();
                // Every kind without its own case ends here, so an unexpected kind still renders
                // this label rather than failing.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextKt.Text("重新开始", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
