/*
 * Serves as two unrelated composable lambdas chosen by kind, which each constructor fixes: kind 0
 * draws a slider track with the given colors, while kind 1 draws a template card with an emoji
 * box, a title with an optional tag, and a description. data holds the SliderColors or the
 * PromptTemplate, and flag is either the track's boolean or the template's customized marker, so
 * invoke casts data to match the kind. Any kind other than 0 takes the template branch, though the
 * constructors set only 0 or 1.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposeContent implements Function3 {
    public final int kind;
    public final Object data;
    public final boolean flag;

    public ComposeContent(boolean flag, SliderColors colors) {
        kind = 0;
        this.flag = flag;
        data = colors;
    }

    public ComposeContent(PromptTemplate template, boolean customized) {
        kind = 1;
        data = template;
        flag = customized;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        switch (this.kind) {
            case 0: {
                SliderState sliderState = (SliderState) arg0;
                Composer composer = (Composer) arg1;
                int changed = ((Number) arg2).intValue();

                SliderColors colors = (SliderColors) data;
                // Only bits 1 to 3 of changed survive the 0xe mask before the fixed high bits are
                // added, for example changed = 0x7 becomes 0x6 | 0x6000000 = 0x6000006.
                SliderDefaults.INSTANCE.Track(sliderState, null, flag, colors, null, null, 0.0F, 0.0F, composer,
                        changed & 0xe | 0x6000000);

                return Unit.INSTANCE;
            }
            default: {
                ColumnScope scope = (ColumnScope) arg0;
                Composer composer = (Composer) arg1;
                int changed = ((Number) arg2).intValue();

                // The body runs only when shouldExecute agrees; changed & 0x11 equal to 16, as for
                // changed = 16 or changed = 18, makes the second value false.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    EmptyModifier base = EmptyModifier.INSTANCE;
                    Modifier rowModifier = PaddingKt.padding(base, 14.0F);
                    VerticalAlignment centerVertically = Layouts.CENTER_VERTICALLY;
                    PromptTemplate template = (PromptTemplate) data;
                    HorizontalArrangement start = Arrangements.START;

                    // Outer row: icon box followed by the text column.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(start, centerVertically, composer, 48);
                    // Each layout node follows the same order: read the key hash, current locals
                    // and materialized modifier first, then start a reusable node, create it while
                    // inserting or reuse the existing one, and only then set measure policy,
                    // locals, key hash and modifier. The node stays open until its matching
                    // end(true), so everything emitted before that call becomes its child.
                    int rowHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    composer.startReusableNode();
                    // The row reads inserting once here; each inner node reads composer.inserting
                    // again when it starts.
                    boolean inserting = composer.inserting;
                    NodeFactory factory = NodeConstructors.CONSTRUCTOR;
                    if (inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = Layouts.SET_MEASURE_POLICY;
                    Updater.set(setMeasurePolicy, composer, rowPolicy);
                    NodeSetter setLocals = Layouts.SET_COMPOSITION_LOCALS;
                    Updater.set(setLocals, composer, rowLocals);
                    NodeSetter setKeyHash = Layouts.SET_COMPOSITE_KEY_HASH;
                    Updater.set(setKeyHash, composer, rowHash);
                    Updater.applyKeyHash(composer);
                    NodeSetter setModifier = Layouts.SET_MODIFIER;
                    Updater.set(setModifier, composer, rowMaterialized);

                    // Icon box.
                    Alignment center = Layouts.CENTER;
                    Modifier boxSize = SizeKt.size(base, 44.0F);
                    CompositionLocal localColors = ColorSchemeKt.LocalColorScheme;
                    // The background color is read from the current color scheme during
                    // composition, so the icon box follows that scheme's containerColor.
                    Modifier boxModifier = BackgroundKt.background(boxSize,
                            ((ColorScheme) composer.consume(localColors)).containerColor, DefaultShapes.RECTANGLE);
                    MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(center, false);
                    int boxHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap boxLocals = composer.currentCompositionLocalMap();
                    Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setMeasurePolicy, composer, boxPolicy);
                    Updater.set(setLocals, composer, boxLocals);
                    OutlinedHelpers.updateCompositeKeyHash(boxHash, composer, setKeyHash, composer);
                    Updater.set(setModifier, composer, boxMaterialized);
                    TextKt.Text(template.emoji, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composer, 0, 0, 262142);
                    // Closing the box here makes the text column the row's second child instead of
                    // a child of the box.
                    composer.end(true);

                    // Text column.
                    Modifier columnModifier = PaddingKt.padding(new LayoutWeightElement(1.0F, true), 12.0F,
                            0.0F, 0.0F, 0.0F, 14);
                    ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.TOP,
                            Layouts.START, composer, 0);
                    int columnHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
                    Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setMeasurePolicy, composer, columnPolicy);
                    Updater.set(setLocals, composer, columnLocals);
                    OutlinedHelpers.updateCompositeKeyHash(columnHash, composer, setKeyHash, composer);
                    Updater.set(setModifier, composer, columnMaterialized);

                    // Title row with the optional "customized" tag.
                    MeasurePolicy titlePolicy = RowKt.rowMeasurePolicy(start, centerVertically, composer, 48);
                    int titleHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap titleLocals = composer.currentCompositionLocalMap();
                    Modifier titleMaterialized = ComposedModifierKt.materializeModifier(composer, base);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(setMeasurePolicy, composer, titlePolicy);
                    Updater.set(setLocals, composer, titleLocals);
                    OutlinedHelpers.updateCompositeKeyHash(titleHash, composer, setKeyHash, composer);
                    Updater.set(setModifier, composer, titleMaterialized);
                    String name = template.name;
                    CompositionLocal localTypography = TypographyKt.LocalTypography;
                    TextKt.Text(name, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            ((ThemeTypography) composer.consume(localTypography)).titleStyle, composer, 0, 0, 131070);
                    // The two branches open replace groups with different keys, so switching flag
                    // swaps the group's contents rather than reusing the tag's slots; both are
                    // closed by the end(false) below.
                    if (flag) {
                        composer.startReplaceGroup(1894678700);
                        SpacerKt.Spacer(composer, SizeKt.size(base, 6.0F));
                        TextStyle tagStyle = ((ThemeTypography) composer.consume(localTypography)).labelStyle;
                        // The tag uses the scheme's accent color and the label style, and sits 6
                        // units after the name.
                        TextKt.Text("\u5df2\u81ea\u5b9a\u4e49", null, ((ColorScheme) composer.consume(localColors)).accentColor,
                                0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, tagStyle, composer, 6, 0, 131066);
                    } else {
                        composer.startReplaceGroup(1883739637);
                    }
                    // end(false) closes the replace group opened in either branch, and the
                    // following end(true) closes the title row.
                    composer.end(false);
                    composer.end(true);

                    // The 2-unit spacer and the description are further children of the column,
                    // under the title row, drawn in the muted color and caption style.
                    SpacerKt.Spacer(composer, SizeKt.height(base, 2.0F));
                    String description = template.description;
                    TextStyle descriptionStyle = ((ThemeTypography) composer.consume(localTypography)).captionStyle;
                    TextKt.Text(description, null, ((ColorScheme) composer.consume(localColors)).mutedColor, 0L, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, descriptionStyle, composer, 0, 0, 131066);
                    // These two ends close the column and then the outer row, in reverse order of
                    // their starts; each end has to pair with one startReusableNode above.
                    composer.end(true);
                    composer.end(true);
                } else {
                    // When skipped, nothing new is emitted and the group already composed is kept.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
