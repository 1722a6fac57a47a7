/*
 * Renders a markdown string as composable UI. Markdown first splits the text, line by line, into
 * block objects: code fences, headings, quotes, bullets, numbered items, dividers and paragraphs.
 * It keeps that list in the composer and rebuilds it only when the text or either theme color
 * changes. It then emits a column and draws each block in its own replace group, passing heading,
 * paragraph and list text through parseInline. parseInline turns bold, code, strikethrough, link
 * and italic markup into an AnnotatedString, and renderCodeBlock draws a fenced block inside a
 * rounded surface.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;

public abstract class MarkdownRenderer {
    // Inline markup: bold (** and __), inline code, strikethrough, links, italics (* and _)
    public static final TextRegex INLINE_PATTERN = new TextRegex("(\\*\\*(.+?)\\*\\*)|(__(.+?)__)|(`([^`\\n]+)`)|(~~(.+?)~~)|(\\[([^\\]]+)]\\(([^)\\s]+)\\))|(\\*([^*\\n]+)\\*)|(_([^_\\n]+)_)", TextRegexOption.DOT_MATCHES_ALL);

    public static final void Markdown(String markdown, Modifier modifier, Composer composer, int changed) {
        NodeSetter setModifier = Layouts.SET_MODIFIER;
        NodeSetter setKeyHash = Layouts.SET_COMPOSITE_KEY_HASH;
        NodeSetter setLocals = Layouts.SET_COMPOSITION_LOCALS;
        NodeSetter setMeasurePolicy = Layouts.SET_MEASURE_POLICY;
        RowAlignment rowAlignment = Layouts.ROW_VERTICAL_ALIGNMENT;
        composer.startRestartGroup(104970130);
        // dirty adds 4 when markdown differs from the last composition and 2 when it does not. It
        // also sets 0x30 whatever the caller passed in changed.
        int dirty = changed | (composer.changed(markdown) ? 4 : 2) | 0x30;
        Modifier usedModifier;
        // With changed = 0 and markdown unchanged, dirty = 0x32 and 0x32 & 0x13 = 18, so the
        // second argument is false and the body may be skipped. A new markdown string gives 0x34 &
        // 0x13 = 16, which is not 18, so the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            LocalKey colorsKey = ThemeColors.LocalTypography;
            long surfaceColor = ((ThemeTypography) composer.consume(colorsKey)).surfaceColor;
            long primaryColor = ((ThemeTypography) composer.consume(colorsKey)).primaryColor;
            // The block list is rebuilt when markdown changed ((dirty & 0xe) == 4) or when either
            // theme color changed, even though parsing itself does not read the colors.
            boolean invalid = (dirty & 0xe) == 4 | composer.changed(surfaceColor) | composer.changed(primaryColor);
            Object remembered = composer.rememberedValue();
            DividerBlock divider = DividerBlock.INSTANCE;
            // EMPTY means nothing has been remembered yet, so the first composition always parses.
            if (invalid || remembered == Composer.EMPTY) {
                // Split the markdown into block elements, one pass over its lines
                ArrayList blocks = new ArrayList<>();
                remembered = blocks;
                List<String> lines = StringUtils.lines(markdown);
                // Matches up to three digits followed by '.', '、' or ')' and whitespace. Group 1
                // is the indent, 2 the number and 3 the text, so "  12) item" gives "  ", "12" and
                // "item".
                Pattern numberedPattern = Pattern.compile("^(\\s*)(\\d{1,3})[.、)]\\s+(.*)$");
                int index = 0;
                while (index < lines.size()) {
                    // Only trailing whitespace is dropped here; leading spaces survive because the
                    // bullet and numbered branches measure indentation from them.
                    String line = StringUtils.trimEnd(lines.get(index)).toString();
                    if (StringUtils.startsWith(StringUtils.trim(line).toString(), "```", false)) {
                        // The language is whatever follows the backticks on the opening line, so
                        // "```kotlin" gives "kotlin" and a bare "```" gives "".
                        String language = StringUtils.trim(StringUtils.removePrefix(StringUtils.trim(line).toString(), "```")).toString();
                        StringBuilder sb = new StringBuilder();
                        index++;
                        // Code lines are kept as they are, without trimming, and joined with '\n'
                        // until a line whose trimmed text starts with ``` or until the input ends.
                        while (index < lines.size() && !StringUtils.startsWith(StringUtils.trim(lines.get(index)).toString(), "```", false)) {
                            if (sb.length() > 0) {
                                sb.append('\n');
                            }
                            sb.append(lines.get(index));
                            index++;
                        }
                        // skip the closing fence
                        index++;
                        // With no closing fence the block takes every remaining line. The extra
                        // increment above then only leaves index past the end, which ends the
                        // outer loop.
                        blocks.add(new CodeBlock(language, sb.toString()));
                    } else if (StringUtils.isBlank(line)) {
                        // Blank lines only separate blocks and add nothing to the list.
                        index++;
                    } else if (Intrinsics.areEqual(StringUtils.trim(line).toString(), "---") || Intrinsics.areEqual(StringUtils.trim(line).toString(), "***")) {
                        blocks.add(divider);
                        index++;
                    } else if (StringUtils.startsWith(StringUtils.trimStart(line).toString(), "#", false)) {
                        // An indented heading is read without its indent, as the test above does.
                        line = StringUtils.trimStart(line).toString();
                        int length = line.length();
                        String hashes = line;
                        // Finds the leading run of '#'. If the line is nothing but '#', no other
                        // character stops the loop and hashes keeps the whole line.
                        for (int position = 0; position < length; position++) {
                            if (line.charAt(position) != '#') {
                                hashes = line.substring(0, position);
                                break;
                            }
                        }
                        // The level is capped at 4, so "######" gives 4. Rendering maps 1 and 2 to
                        // their own styles and every other level to heading3.
                        int level = Math.min(hashes.length(), 4);
                        int titleStart = 0;
                        String rest;
                        // Skips the same '#' run again to find where the title starts. A line of
                        // only '#' yields an empty title, and "#Title" with no space still becomes
                        // the heading "Title".
                        while (true) {
                            if (titleStart >= length) {
                                rest = "";
                                break;
                            }
                            if (line.charAt(titleStart) != '#') {
                                rest = line.substring(titleStart);
                                break;
                            }
                            titleStart++;
                        }
                        String title = StringUtils.trim(rest).toString();
                        index++;
                        blocks.add(new HeadingBlock(level, title));
                    } else if (StringUtils.startsWith(StringUtils.trimStart(line).toString(), ">", false)) {
                        ArrayList quoteLines = new ArrayList<>();
                        // Consecutive '>' lines form one quote. Each loses its leading whitespace,
                        // one '>' and the spaces around the rest, so "> > a" is stored as "> a".
                        while (index < lines.size() && StringUtils.startsWith(StringUtils.trimStart(lines.get(index)).toString(), ">", false)) {
                            quoteLines.add(StringUtils.trim(StringUtils.removePrefix(StringUtils.trimStart(lines.get(index)).toString(), ">")).toString());
                            index++;
                        }
                        blocks.add(new QuoteBlock(quoteLines));
                    } else if (Pattern.compile("^\\s*[-*+]\\s+").matcher(line).find()) {
                        Pattern bulletPattern = Pattern.compile("^(\\s*)[-*+]\\s+(.*)$");
                        // Group 1 is the leading whitespace and group 2 the item text. The prefix
                        // test above guarantees that this full pattern matches.
                        RegexMatch match = RegexSupport.findMatch(bulletPattern.matcher(line), 0, line);
                        // two leading spaces per nesting level
                        blocks.add(new BulletBlock(((String) ((GroupValues) match.groupValues()).get(1)).length() / 2, (String) ((GroupValues) match.groupValues()).get(2)));
                        index++;
                    } else if (numberedPattern.matcher(line).find()) {
                        Matcher matcher = numberedPattern.matcher(line);
                        RegexMatch numberedMatch = RegexSupport.findMatch(matcher, 0, line);
                        // Whatever the delimiter, the number is stored with '.' appended, so "3)"
                        // displays as "3.". The indent is half the leading whitespace length, so
                        // four spaces give 2 and one tab gives 0.
                        blocks.add(new NumberedBlock(((GroupValues) numberedMatch.groupValues()).get(2) + ".", (String) ((GroupValues) numberedMatch.groupValues()).get(3), ((String) ((GroupValues) numberedMatch.groupValues()).get(1)).length() / 2));
                        index++;
                    } else {
                        // a paragraph runs until a blank line or the start of another block
                        StringBuilder paragraph = new StringBuilder(line);
                        index++;
                        // Continuation lines are joined with '\n' and keep their leading
                        // whitespace. Only blank lines and fence, heading, quote, bullet or
                        // numbered starts end the paragraph, so a following "---" line becomes
                        // part of the paragraph text.
                        while (index < lines.size() && !StringUtils.isBlank(lines.get(index)) && !StringUtils.startsWith(StringUtils.trimStart(lines.get(index)).toString(), "```", false) && !StringUtils.startsWith(StringUtils.trimStart(lines.get(index)).toString(), "#", false) && !StringUtils.startsWith(StringUtils.trimStart(lines.get(index)).toString(), ">", false)) {
                            Pattern bulletStart = Pattern.compile("^\\s*[-*+]\\s+");
                            CharSequence nextLine = lines.get(index);
                            if (bulletStart.matcher(nextLine).find()) {
                                break;
                            }
                            if (numberedPattern.matcher(nextLine).find()) {
                                break;
                            }
                            paragraph.append('\n');
                            paragraph.append(StringUtils.trimEnd(lines.get(index)).toString());
                            index++;
                        }
                        blocks.add(new ParagraphBlock(paragraph.toString()));
                    }
                }
                // Stores the parsed list so that later recompositions with the same text and
                // colors reuse it without parsing again.
                composer.updateRememberedValue(remembered);
            }
            Iterable parsedBlocks = (List) remembered;
            // The column places its children 6 apart and aligns them to START.
            ColumnPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(new SpacedAligned(6.0F, new ErrorSupport(1)), Layouts.START, composer, 6);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            Modifier empty = EmptyModifier.INSTANCE;
            Modifier materialized = ModifierMaterializer.materialize(composer, empty);
            // A reusable layout node is created while inserting and reused otherwise. Its measure
            // policy, locals, key hash and modifier are then written in that order, and the
            // composite key is synced before the modifier.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = NodeConstructors.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setLocals, composer, locals);
            NodeUpdater.set(setKeyHash, composer, hashCode);
            NodeUpdater.syncCompositeKey(composer);
            NodeUpdater.set(setModifier, composer, materialized);
            composer.startReplaceGroup(-1748442443);
            // Each block kind opens a replace group with its own key, so a change in block type at
            // a given position replaces that subtree rather than reusing it.
            for (MarkdownBlock block : (Iterable<MarkdownBlock>) parsedBlocks) {
                if (block instanceof ParagraphBlock) {
                    composer.startReplaceGroup(2001312543);
                    String text = ((ParagraphBlock) block).text;
                    // The theme colors are folded to int with Long.hashCode before they reach
                    // parseInline, which turns them back into colors with Colors.fromArgb.
                    TextViews.annotatedText(parseInline(Long.hashCode(surfaceColor), Long.hashCode(primaryColor), text), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, ((TextStyles) composer.consume(TextStyleLocals.LocalTextStyles)).body, composer, 0, 262142);
                    composer.end(false);
                } else if (block instanceof HeadingBlock) {
                    composer.startReplaceGroup(1911385763);
                    HeadingBlock heading = (HeadingBlock) block;
                    String text = heading.text;
                    AnnotatedString styled = parseInline(Long.hashCode(surfaceColor), Long.hashCode(primaryColor), text);
                    int level = heading.level;
                    TextStyle style;
                    // Each style lookup sits in its own group because it consumes a composition
                    // local. Level 1 uses heading1, level 2 uses heading2, and levels 3 and 4 use
                    // heading3.
                    if (level != 1) {
                        if (level != 2) {
                            composer.startReplaceGroup(2001330983);
                            style = ((TextStyles) composer.consume(TextStyleLocals.LocalTextStyles)).heading3;
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(2001328776);
                            style = ((TextStyles) composer.consume(TextStyleLocals.LocalTextStyles)).heading2;
                            composer.end(false);
                        }
                    } else {
                        composer.startReplaceGroup(2001326695);
                        style = ((TextStyles) composer.consume(TextStyleLocals.LocalTextStyles)).heading1;
                        composer.end(false);
                    }
                    // Heading text is drawn bold on top of the chosen style.
                    TextViews.annotatedText(styled, null, 0L, 0L, FontWeightValue.BOLD, 0L, 0L, 0, false, 0, 0, null, null, style, composer, 1572864, 262078);
                    composer.end(false);
                } else if (block instanceof CodeBlock) {
                    composer.startReplaceGroup(2001335373);
                    renderCodeBlock((CodeBlock) block, composer, 0);
                    composer.end(false);
                } else if (block instanceof QuoteBlock) {
                    composer.startReplaceGroup(1911924543);
                    // The quote background is the surface color at 0.6 alpha inside a shape with
                    // corners of 6. QuoteContent receives the block and both theme colors to draw
                    // the lines.
                    long quoteColor = ColorValue.withAlpha(0.6F, ((ThemeTypography) composer.consume(ThemeColors.LocalTypography)).surfaceColor);
                    RoundedShape shape = Shapes.rounded(6.0F);
                    SurfaceKt.Surface(Sizing.FULL_WIDTH, shape, quoteColor, 0L, 0.0F, 0.0F, null, LambdaFactory.composableLambda(735694883, new QuoteContent((QuoteBlock) block, surfaceColor, primaryColor), composer), composer, 12582918, 120);
                    composer.end(false);
                } else {
                    // Past the paragraph, heading, code and quote branches, only bullets, numbered
                    // items and the divider singleton remain. Any other block falls into
                    // noBranchMatched.
                    boolean isBullet = block instanceof BulletBlock;
                    RowArrangement arrangement = RowArrangements.START;
                    if (isBullet) {
                        composer.startReplaceGroup(2001357394);
                        ColumnPolicy rowPolicy = RowLayout.rowMeasurePolicy(arrangement, rowAlignment, composer, 0);
                        int rowHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap rowLocals = composer.currentLocals();
                        Modifier rowModifier = ModifierMaterializer.materialize(composer, empty);
                        // The row node is built in the same order as the column above: it is
                        // created or reused, then policy, locals, key hash, key sync and modifier
                        // are set.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                        NodeUpdater.set(setLocals, composer, rowLocals);
                        NodeUpdater.set(setKeyHash, composer, rowHash);
                        NodeUpdater.syncCompositeKey(composer);
                        NodeUpdater.set(setModifier, composer, rowModifier);
                        BulletBlock bullet = (BulletBlock) block;
                        // indent 16 per nesting level plus 8
                        SpacerKt.Spacer(composer, Sizing.width(empty, bullet.indent * 16 + 8));
                        LocalKey stylesKey = TextStyleLocals.LocalTextStyles;
                        TextKt.Text("\u2022", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((TextStyles) composer.consume(stylesKey)).body, composer, 6, 0, 131070);
                        SpacerKt.Spacer(composer, Sizing.width(empty, 6.0F));
                        String text = bullet.text;
                        AnnotatedString styled = parseInline(Long.hashCode(surfaceColor), Long.hashCode(primaryColor), text);
                        TextStyle body = ((TextStyles) composer.consume(stylesKey)).body;
                        // A weight of 1 with fill true lets the item text take the rest of the
                        // row's width, so long items wrap beside the bullet.
                        TextViews.annotatedText(styled, new LayoutWeightElement(1.0F, true), 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, body, composer, 0, 262140);
                        // end(true) closes the row node and end(false) closes the bullet's replace
                        // group; swapping these would unbalance the group stack.
                        composer.end(true);
                        composer.end(false);
                    } else if (block instanceof NumberedBlock) {
                        composer.startReplaceGroup(2001374683);
                        ColumnPolicy rowPolicy = RowLayout.rowMeasurePolicy(arrangement, rowAlignment, composer, 0);
                        int rowHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap rowLocals = composer.currentLocals();
                        Modifier rowModifier = ModifierMaterializer.materialize(composer, empty);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                        NodeUpdater.set(setLocals, composer, rowLocals);
                        NodeUpdater.set(setKeyHash, composer, rowHash);
                        NodeUpdater.syncCompositeKey(composer);
                        NodeUpdater.set(setModifier, composer, rowModifier);
                        NumberedBlock numbered = (NumberedBlock) block;
                        // The same indent formula as for bullets: indent 2 gives 40 before the
                        // number.
                        SpacerKt.Spacer(composer, Sizing.width(empty, numbered.indent * 16 + 8));
                        String number = numbered.number;
                        LocalKey stylesKey = TextStyleLocals.LocalTextStyles;
                        TextKt.Text(number, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((TextStyles) composer.consume(stylesKey)).body, composer, 0, 0, 131070);
                        SpacerKt.Spacer(composer, Sizing.width(empty, 6.0F));
                        String text = numbered.text;
                        AnnotatedString styled = parseInline(Long.hashCode(surfaceColor), Long.hashCode(primaryColor), text);
                        TextStyle body = ((TextStyles) composer.consume(stylesKey)).body;
                        TextViews.annotatedText(styled, new LayoutWeightElement(1.0F, true), 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, body, composer, 0, 262140);
                        composer.end(true);
                        composer.end(false);
                    } else {
                        // The divider is matched by equality with the singleton and draws only a
                        // 4-high empty spacer.
                        if (!Intrinsics.areEqual(block, divider)) {
                            composer.startReplaceGroup(2001313165);
                            composer.end(false);
                            // An unmatched block closes its empty group, calls noBranchMatched and
                            // returns without closing the column or the restart group.
                            ErrorSupport.noBranchMatched();
                            return;
                        }
                        composer.startReplaceGroup(2001391674);
                        SpacerKt.Spacer(composer, Sizing.height(empty, 4.0F));
                        composer.end(false);
                    }
                }
            }
            // On this path the column is built with EmptyModifier, and that modifier is the one
            // handed to the restart lambda.
            usedModifier = empty;
            // Closes the blocks' replace group, then the column node.
            composer.end(false);
            composer.end(true);
        } else {
            // On a skip, the previous output stands and the caller's modifier is passed on for the
            // restart.
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart scope keeps a MarkdownContent with the original changed flags, the
            // markdown and the modifier, so that recomposition can run this function again with
            // the same inputs.
            scope.block = new MarkdownContent(changed, 23, markdown, usedModifier);
        }
    }

    public static final void renderCodeBlock(CodeBlock codeBlock, Composer composer, int changed) {
        composer.startRestartGroup(-1980819455);
        // dirty adds 4 when codeBlock changed and 2 when it did not. With changed = 0, an
        // unchanged block gives (2 & 3) == 2, so the body may be skipped, while a changed one
        // gives 0 and runs.
        int dirty = (composer.changed(codeBlock) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Clipboard clipboard = (Clipboard) composer.consume(PlatformLocals.LocalClipboard);
            long surfaceColor = ((ThemeTypography) composer.consume(ThemeColors.LocalTypography)).surfaceColor;
            RoundedShape shape = Shapes.rounded(8.0F);
            // The content lambda receives the block and the clipboard read from the composition
            // local and is drawn on the surface color inside corners of 8.
            SurfaceKt.Surface(Sizing.FULL_WIDTH, shape, surfaceColor, 0L, 0.0F, 0.0F, null, LambdaFactory.composableLambda(-1120041146, new MarkdownContent(24, codeBlock, clipboard), composer), composer, 12582918, 120);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Recomposition re-invokes rendering with the same block and flags.
            scope.block = new CodeBlockRestart(codeBlock, changed);
        }
    }

    /**
     * Walks the INLINE_PATTERN matches from left to right. Text between matches is appended
     * unstyled, and for each match the first non-empty inner group chooses the style, which is
     * pushed before the inner text and popped after it. For "a **b** c" this appends "a " plain,
     * "b" bold and " c" as the tail. Every alternative needs at least one inner character, so one
     * branch handles each match.
     */
    public static final AnnotatedString parseInline(int codeBackground, int linkColor, String text) {
        AnnotatedStringBuilder builder = new AnnotatedStringBuilder();
        MatchSequence matches = TextRegex.findAll(INLINE_PATTERN, text);
        MatchIterator iterator = new MatchIterator(matches);
        int position = 0;
        while (iterator.hasNext()) {
            RegexMatch match = (RegexMatch) iterator.next();
            // Plain text before this match, if any, keeps the output in input order.
            if (match.range().first > position) {
                builder.append(text.substring(position, match.range().first));
            }
            GroupValues groups = (GroupValues) match.groupValues();
            if (((CharSequence) groups.get(2)).length() > 0) {
                FontWeightValue bold = FontWeightValue.BOLD;
                int styleIndex = builder.pushStyle(new SpanStyle(0L, 0L, bold, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531));
                try {
                    builder.append((String) groups.get(2));
                } finally {
                    builder.pop(styleIndex);
                }
            } else if (((CharSequence) groups.get(4)).length() > 0) {
                FontWeightValue bold = FontWeightValue.BOLD;
                int styleIndex = builder.pushStyle(new SpanStyle(0L, 0L, bold, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531));
                try {
                    builder.append((String) groups.get(4));
                } finally {
                    builder.pop(styleIndex);
                }
            } else if (((CharSequence) groups.get(6)).length() > 0) {
                // Inline code is drawn in a monospace font on a background color rebuilt from
                // codeBackground.
                long background = Colors.fromArgb(codeBackground);
                TypefaceFamily monospace = FontFamilies.MONOSPACE;
                int styleIndex = builder.pushStyle(new SpanStyle(0L, 0L, null, null, null, monospace, null, 0L, null, null, null, background, null, null, 63455));
                try {
                    builder.append((String) groups.get(6));
                } finally {
                    builder.pop(styleIndex);
                }
            } else if (((CharSequence) groups.get(8)).length() > 0) {
                TextDecoration lineThrough = TextDecoration.LINE_THROUGH;
                int styleIndex = builder.pushStyle(new SpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, lineThrough, null, 61439));
                try {
                    builder.append((String) groups.get(8));
                } finally {
                    builder.pop(styleIndex);
                }
            } else if (((CharSequence) groups.get(10)).length() > 0) {
                // link: group 10 is the label, group 11 the target
                String url = (String) groups.get(11);
                long color = Colors.fromArgb(linkColor);
                TextDecoration underline = TextDecoration.UNDERLINE;
                SpanStyle linkStyle = new SpanStyle(color, 0L, null, null, null, null, null, 0L, null, null, null, 0L, underline, null, 61438);
                LinkStyles styles = new LinkStyles(linkStyle, null, null, null);
                UrlLink link = new UrlLink(url, styles);
                // The link range starts at the current text length and goes on both the builder's
                // stack and its annotations. Popping at linkIndex, the slot just added, closes it
                // at the end of the label, so only the label text (group 10) carries the URL.
                int length = builder.text.length();
                MutableRange range = new MutableRange(link, length, 0, 12);
                ArrayList stack = builder.stack;
                stack.add(range);
                builder.annotations.add(range);
                int linkIndex = stack.size() - 1;
                try {
                    builder.append((String) groups.get(10));
                } finally {
                    builder.pop(linkIndex);
                }
            } else if (((CharSequence) groups.get(13)).length() > 0) {
                // Single-star matches (group 13) and underscore matches (group 15) get the same
                // italic style.
                FontStyleValue italic = new FontStyleValue(1);
                int styleIndex = builder.pushStyle(new SpanStyle(0L, 0L, null, italic, null, null, null, 0L, null, null, null, 0L, null, null, 65527));
                try {
                    builder.append((String) groups.get(13));
                } finally {
                    builder.pop(styleIndex);
                }
            } else if (((CharSequence) groups.get(15)).length() > 0) {
                FontStyleValue italic = new FontStyleValue(1);
                int styleIndex = builder.pushStyle(new SpanStyle(0L, 0L, null, italic, null, null, null, 0L, null, null, null, 0L, null, null, 65527));
                try {
                    builder.append((String) groups.get(15));
                } finally {
                    builder.pop(styleIndex);
                }
            }
            // range().last is inclusive, so a match spanning 2..6 moves position to 7.
            position = match.range().last + 1;
        }
        // Appends whatever follows the last match; with no matches at all this is the whole text.
        if (position < text.length()) {
            builder.append(text.substring(position));
        }
        return builder.toAnnotatedString();
    }
}
