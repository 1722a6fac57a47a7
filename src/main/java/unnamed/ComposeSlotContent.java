/*
 * Maps an index, fixed at construction, to one of thirty bodies that invoke runs: cases 0 to 28
 * plus a default. Every composable branch except 26 tests bits of the flags through
 * composer.shouldExecute, emits its content when that is true, calls skipToGroupEnd otherwise, and
 * returns UnitValue.INSTANCE. Branches 0 and 2 build layout nodes by hand: startNode, create or
 * reuse the node, a fixed run of setters, then a matching end(true). Branches 3 to 5 are measure
 * blocks that measure one child and return the scope's layout result instead of
 * UnitValue.INSTANCE.
 */
package unnamed;

// Slot content lambdas, selected by index.
public final class ComposeSlotContent implements ComposeLambda {
   /**
    * Chooses the branch for every invoke call. It is final and set only by the constructor, so one
    * instance always runs the same branch.
    */
   public final int index;

   /**
    * The index is not range-checked. Any value outside 0 to 28, negatives included, runs the
    * default branch.
    */
   public ComposeSlotContent(int index) {
      this.index = index;
   }

   /**
    * Each branch casts the arguments to its own types, so callers must match the index. Most
    * branches take a scope, a Composer and an Integer of flags and return UnitValue.INSTANCE.
    * Branches 3 to 5 take a MeasureContext, a MeasurableItem and a ConstraintsBox and return the
    * layout result. A wrong type throws ClassCastException, and a null Integer throws
    * NullPointerException on unboxing.
    */
   @Override
   public final Object invoke(Object first, Object second, Object third) {
      // The arguments are cast inside each case rather than before the switch, so a type mismatch
      // only surfaces once the chosen branch runs.
      switch(this.index) {
         case 0: {
            ItemScope scope = (ItemScope)first;
            Composer composer = (Composer)second;
            int flags = (Integer)third;
            // getClass here only forces a NullPointerException for a null scope. Case 0 never
            // reads the scope after this.
            scope.getClass();
            // Bit 1 of the flags is passed alone as the first argument. The second argument is
            // false only when bit 16 is set and bit 1 is clear: flags 16 gives 16 & 17 = 16, so
            // false, while flags 0 or 17 give true.
            if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
               FillModifier fillWidth = SizeModifiers.FILL_WIDTH;
               BoxPolicy policy = BoxKt.measurePolicy(Layouts.CENTER, false);
               // Long.hashCode folds the 64-bit compound key into an int by xoring its high and
               // low halves. That int is what SET_COMPOSITE_KEY_HASH stores.
               int keyHash = Long.hashCode(composer.compoundKeyHash);
               // The key hash, the current locals and the materialized modifier are all gathered
               // before startNode, then written into the node by the setters below.
               LocalMap locals = composer.currentLocals();
               Modifier modifier = Modifiers.materialize(composer, fillWidth);
               composer.startNode();
               // When composer.inserting is true a node is built from
               // NodeConstructors.CONSTRUCTOR. Otherwise useNode is called and no constructor
               // runs.
               if (composer.inserting) {
                  composer.createNode(NodeConstructors.CONSTRUCTOR);
               } else {
                  composer.useNode();
               }

               // The setter order is policy, locals, key hash, then syncCompositeKey, then
               // modifier. Branch 2 keeps the same order for its row.
               NodeUpdater.set(Layouts.SET_MEASURE_POLICY, composer, policy);
               NodeUpdater.set(Layouts.SET_COMPOSITION_LOCALS, composer, locals);
               NodeUpdater.set(Layouts.SET_COMPOSITE_KEY_HASH, composer, keyHash);
               NodeUpdater.syncCompositeKey(composer);
               NodeUpdater.set(Layouts.SET_MODIFIER, composer, modifier);
               // Takes the indicator color from the palette provided through the composer and
               // applies alpha 0.9 to it before passing it to the indicator.
               long indicatorColor = Colors.withAlpha(0.9F, ((Palette)composer.consume(PaletteLocals.LOCAL_PALETTE)).indicator);
               Indicators.progress(null, Shapes.rounded(), indicatorColor, 0L, 0.0F, 0.0F, null, IndicatorDefaults.STYLE, composer, 12582912, 121);
               // This closes the node opened by startNode above; each startNode needs exactly one end(true).
               composer.end(true);
            } else {
               // When shouldExecute is false nothing is emitted and no node is opened, so no
               // end(true) is needed on this path.
               composer.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         }
         case 1: {
            DividerScope scope = (DividerScope)first;
            Composer composer = (Composer)second;
            int flags = (Integer)third;
            // When neither bit of mask 6 is set, the branch fills one in from
            // composer.changed(scope): 4 if it reports true, 2 otherwise. A caller that already
            // set bit 2 or 4 skips the changed call.
            if ((flags & 6) == 0) {
               flags |= composer.changed(scope) ? 4 : 2;
            }

            // Mask 19 now also covers the bit filled in above. For example, flags 0 with changed
            // false becomes 2, and 2 & 19 = 2 is not 18, so the second argument is true. Flags 18
            // gives 18 & 19 = 18, so false.
            if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
               // The modifier chain is built inside out. Padding with DividerDefaults.INSET goes
               // on the empty modifier, then fill width, then a height of
               // DividerDefaults.THICKNESS, then a rectangular background in scope.color. All of
               // it is drawn by one box.
               BoxKt.box(BackgroundKt.background(SizeModifiers.height(PaddingKt.padding(EmptyModifier.INSTANCE, 0.0F, DividerDefaults.INSET, 1).then(SizeModifiers.FILL_WIDTH), DividerDefaults.THICKNESS), scope.color, RectShape.INSTANCE), composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         }
         case 2: {
            ButtonRowScope scope = (ButtonRowScope)first;
            Composer composer = (Composer)second;
            int flags = (Integer)third;
            scope.getClass();
            // This opens three nodes: a row, an icon box inside it, then a text column after the
            // box. The end(true) call after the icon and the two end(true) calls at the end close
            // the box, the column and the row, in that order.
            if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
               VerticalAlignment verticalAlignment = Layouts.CENTER_VERTICALLY;
               // The row fills the width with 14 padding on all sides.
               Modifier rowModifier = PaddingKt.padding(SizeModifiers.FILL_WIDTH, 14.0F);
               // The row places its children from the start edge and centers them vertically.
               ColumnPolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.START, verticalAlignment, composer, 48);
               int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
               LocalMap rowLocals = composer.currentLocals();
               Modifier rowMaterialized = Modifiers.materialize(composer, rowModifier);
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(NodeConstructors.CONSTRUCTOR);
               } else {
                  composer.useNode();
               }

               // The four setters are held in locals because the row, the icon box and the text
               // column each apply the same set.
               NodeSetter setPolicy = Layouts.SET_MEASURE_POLICY;
               NodeUpdater.set(setPolicy, composer, rowPolicy);
               NodeSetter setLocals = Layouts.SET_COMPOSITION_LOCALS;
               NodeUpdater.set(setLocals, composer, rowLocals);
               NodeSetter setKeyHash = Layouts.SET_COMPOSITE_KEY_HASH;
               NodeUpdater.set(setKeyHash, composer, rowKeyHash);
               NodeUpdater.syncCompositeKey(composer);
               NodeSetter setModifier = Layouts.SET_MODIFIER;
               NodeUpdater.set(setModifier, composer, rowMaterialized);
               Alignment center = Layouts.CENTER;
               EmptyModifier base = EmptyModifier.INSTANCE;
               // The icon box is 44 square with the palette's icon background. A border of width
               // 1.0 in the palette's icon border color is then added using the same rounded
               // shape.
               Modifier iconSize = SizeModifiers.size(base, 44.0F);
               CompositionLocal paletteKey = PaletteLocals.LOCAL_PALETTE;
               long iconBackground = ((Palette)composer.consume(paletteKey)).iconBackground;
               RoundedShape shape = Shapes.ROUNDED;
               Modifier iconModifier = BackgroundKt.background(iconSize, iconBackground, shape);
               long borderColor = ((Palette)composer.consume(paletteKey)).iconBorder;
               iconModifier = iconModifier.then(new BorderElement(1.0F, new SolidColor(borderColor), shape));
               // The box centers its single child, the icon.
               BoxPolicy boxPolicy = BoxKt.measurePolicy(center, false);
               int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
               LocalMap boxLocals = composer.currentLocals();
               Modifier boxMaterialized = Modifiers.materialize(composer, iconModifier);
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(NodeConstructors.CONSTRUCTOR);
               } else {
                  composer.useNode();
               }

               NodeUpdater.set(setPolicy, composer, boxPolicy);
               NodeUpdater.set(setLocals, composer, boxLocals);
               // For the inner box and column, the key hash goes through
               // OutlinedHelpers.updateCompositeKeyHash, which receives the composer twice,
               // instead of the set plus syncCompositeKey pair used for the row.
               OutlinedHelpers.updateCompositeKeyHash(boxKeyHash, composer, setKeyHash, composer);
               NodeUpdater.set(setModifier, composer, boxMaterialized);
               Icons.icon(IconAssets.newToolIcon(), null, null, ((Palette)composer.consume(paletteKey)).primary, composer, 48, 4);
               // Closing the box here, before the column starts, makes the column a sibling of the
               // icon box inside the row rather than a child of the box.
               composer.end(true);
               // The column gets 12 in the first padding position and 0 in the other three,
               // placing it after the icon.
               Modifier columnModifier = PaddingKt.padding(base, 12.0F, 0.0F, 0.0F, 0.0F, 14);
               ColumnPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.TOP, Layouts.START, composer, 0);
               int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
               LocalMap columnLocals = composer.currentLocals();
               Modifier columnMaterialized = Modifiers.materialize(composer, columnModifier);
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(NodeConstructors.CONSTRUCTOR);
               } else {
                  composer.useNode();
               }

               NodeUpdater.set(setPolicy, composer, columnPolicy);
               NodeUpdater.set(setLocals, composer, columnLocals);
               OutlinedHelpers.updateCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer);
               NodeUpdater.set(setModifier, composer, columnMaterialized);
               CompositionLocal typeKey = TypeLocals.LOCAL_TYPE_SCALE;
               // A fixed title label in the theme's title style, with no explicit color.
               TextKt.Text("新建自定义工具", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((ThemeTypography)composer.consume(typeKey)).title, composer, 6, 0, 131070);
               // A spacer of height 2 separates the title from the caption.
               SpacerKt.Spacer(composer, SizeModifiers.height(base, 2.0F));
               TextStyle captionStyle = ((ThemeTypography)composer.consume(typeKey)).caption;
               // The caption line uses the palette's secondaryText color and the caption style.
               TextKt.Text("定义名称、图标和 AI 的方向，随时复用", null, ((Palette)composer.consume(paletteKey)).secondaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, composer, 6, 0, 131066);
               composer.end(true);
               composer.end(true);
            } else {
               composer.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         }
         case 3: {
            MeasureContext scope = (MeasureContext)first;
            MeasurableItem measurable = (MeasurableItem)second;
            ConstraintsBox constraints = (ConstraintsBox)third;
            // inset is 10 converted to whole pixels by the scope. doubled, two insets, is taken
            // off the child's measured width below.
            int inset = scope.roundToPx(10.0F);
            long value = constraints.value;
            int doubled = inset * 2;
            // The incoming constraints go through ConstraintOps.offset with doubled as the second
            // argument and 0 as the third. Branch 4 swaps these two.
            MeasuredPlaceable placeable = measurable.measure(ConstraintOps.offset(value, doubled, 0));
            int height = placeable.height;
            // The reported width is the child's width minus doubled, while the height is
            // unchanged. For example, if roundToPx(10) is 25 and the child measures 400 wide,
            // doubled is 50 and the reported width is 350. The placement block gets inset with 1,
            // where branch 4 passes 0.
            return scope.layout(placeable.width - doubled, height, EmptyAlignmentLines.INSTANCE, new InsetPlaceableBlock(inset, 1, placeable));
         }
         case 4: {
            MeasureContext scope = (MeasureContext)first;
            MeasurableItem measurable = (MeasurableItem)second;
            ConstraintsBox constraints = (ConstraintsBox)third;
            int inset = scope.roundToPx(10.0F);
            long value = constraints.value;
            int doubled = inset * 2;
            // Mirror of branch 3 on the other axis. The offset takes 0 as its second argument and
            // doubled as its third.
            MeasuredPlaceable placeable = measurable.measure(ConstraintOps.offset(value, 0, doubled));
            // For example, a child 300 high with an inset of 25 reports 300 - 50 = 250. The width
            // is passed through unchanged.
            int height = placeable.height - doubled;
            return scope.layout(placeable.width, height, EmptyAlignmentLines.INSTANCE, new InsetPlaceableBlock(inset, 0, placeable));
         }
         case 5: {
            MeasureContext scope = (MeasureContext)first;
            // The child is measured with the constraints exactly as given, and the layout reports
            // its size unchanged.
            MeasuredPlaceable placeable = ((MeasurableItem)second).measure(((ConstraintsBox)third).value);
            int width = placeable.width;
            int height = placeable.height;
            JoinTransform rulers = new JoinTransform(1);
            PlacementLambda block = new PlacementLambda(placeable, 2);
            // This branch calls layoutWithRulers instead of layout, passing a JoinTransform built
            // with 1 and a PlacementLambda that holds the placeable with 2.
            return scope.layoutWithRulers(width, height, EmptyAlignmentLines.INSTANCE, rulers, block);
         }
         case 6: {
            ButtonRowScope scope = (ButtonRowScope)first;
            Composer composer = (Composer)second;
            int flags = (Integer)third;
            scope.getClass();
            // Cases 6 to 19, 24, 25, 27 and 28 share this shape: one fixed text label inside a
            // button row scope. Several indices render identical text (9, 19 and 25; 10, 14 and
            // 27; 15 and 28), so editing one label leaves the others as they are.
            if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
               TextKt.Text("允许并执行", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         }
         case 7: {
            ButtonRowScope scope = (ButtonRowScope)first;
            Composer composer = (Composer)second;
            int flags = (Integer)third;
            scope.getClass();
            if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
               TextKt.Text("不允许", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         }
         case 8: {
            ButtonRowScope scope = (ButtonRowScope)first;
            Composer composer = (Composer)second;
            int flags = (Integer)third;
            scope.getClass();
            if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
               TextKt.Text("⇪ 发到 PC 执行", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         }
         case 9: {
            ButtonRowScope scope = (ButtonRowScope)first;
            Composer composer = (Composer)second;
            int flags = (Integer)third;
            scope.getClass();
            if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
               TextKt.Text("取消", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         }
         case 10: {
            ButtonRowScope scope = (ButtonRowScope)first;
            Composer composer = (Composer)second;
            int flags = (Integer)third;
            scope.getClass();
            if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
               TextKt.Text("去配置模型", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         }
         case 11: {
            ButtonRowScope scope = (ButtonRowScope)first;
            Composer composer = (Composer)second;
            int flags = (Integer)third;
            scope.getClass();
            if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
               TextKt.Text("重试", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         }
         case 12: {
            ButtonRowScope scope = (ButtonRowScope)first;
            Composer composer = (Composer)second;
            int flags = (Integer)third;
            scope.getClass();
            if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
               // Unlike its neighbours, this label passes the theme's label style, together with a
               // different final integer argument.
               TextKt.Text("🎨 按此提示词生成图片", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((ThemeTypography)composer.consume(TypeLocals.LOCAL_TYPE_SCALE)).label, composer, 6, 0, 131070);
            } else {
               composer.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         }
         case 13: {
            ButtonRowScope scope = (ButtonRowScope)first;
            Composer composer = (Composer)second;
            int flags = (Integer)third;
            scope.getClass();
            if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
               TextKt.Text("关闭", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         }
         case 14: {
            ButtonRowScope scope = (ButtonRowScope)first;
            Composer composer = (Composer)second;
            int flags = (Integer)third;
            scope.getClass();
            if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
               TextKt.Text("去配置模型", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         }
         case 15: {
            ButtonRowScope scope = (ButtonRowScope)first;
            Composer composer = (Composer)second;
            int flags = (Integer)third;
            scope.getClass();
            if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
               TextKt.Text("重新检测", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         }
         case 16: {
            ButtonRowScope scope = (ButtonRowScope)first;
            Composer composer = (Composer)second;
            int flags = (Integer)third;
            scope.getClass();
            if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
               TextKt.Text("前往设置", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         }
         case 17: {
            ButtonRowScope scope = (ButtonRowScope)first;
            Composer composer = (Composer)second;
            int flags = (Integer)third;
            scope.getClass();
            if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
               TextKt.Text("暂不", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         }
         case 18: {
            ButtonRowScope scope = (ButtonRowScope)first;
            Composer composer = (Composer)second;
            int flags = (Integer)third;
            scope.getClass();
            if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
               // This label passes the palette's accent color in the color position instead of 0L.
               TextKt.Text("重新开始", null, ((Palette)composer.consume(PaletteLocals.LOCAL_PALETTE)).accent, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
            } else {
               composer.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         }
         case 19: {
            ButtonRowScope scope = (ButtonRowScope)first;
            Composer composer = (Composer)second;
            int flags = (Integer)third;
            scope.getClass();
            if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
               TextKt.Text("取消", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         }
         case 20: {
            ItemScope scope = (ItemScope)first;
            Composer composer = (Composer)second;
            int flags = (Integer)third;
            scope.getClass();
            if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
               // Cases 20, 22 and 23 render one fixed body-style paragraph in the palette's
               // secondaryText color, under an item scope.
               TextStyle bodyStyle = ((ThemeTypography)composer.consume(TypeLocals.LOCAL_TYPE_SCALE)).body;
               TextKt.Text("指令是模型的手脚：启用后 AI 可在对话中调用以下指令操作手机，执行结果自动回传给 AI 继续回答。也可以在对话里直接问「我昨天用了哪些 App」让它读取并生成使用日志。", null, ((Palette)composer.consume(PaletteLocals.LOCAL_PALETTE)).secondaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 131066);
            } else {
               composer.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         }
         case 21: {
            ItemScope scope = (ItemScope)first;
            Composer composer = (Composer)second;
            int flags = (Integer)third;
            scope.getClass();
            if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
               TextStyle headingStyle = ((ThemeTypography)composer.consume(TypeLocals.LOCAL_TYPE_SCALE)).heading;
               long primary = ((Palette)composer.consume(PaletteLocals.LOCAL_PALETTE)).primary;
               // A heading in the palette's primary color, with 4 in the second padding position
               // and 0 in the other three.
               TextKt.Text("自定义指令", PaddingKt.padding(EmptyModifier.INSTANCE, 0.0F, 4.0F, 0.0F, 0.0F, 13), primary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, headingStyle, composer, 54, 0, 131064);
            } else {
               composer.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         }
         case 22: {
            ItemScope scope = (ItemScope)first;
            Composer composer = (Composer)second;
            int flags = (Integer)third;
            scope.getClass();
            if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
               TextStyle bodyStyle = ((ThemeTypography)composer.consume(TypeLocals.LOCAL_TYPE_SCALE)).body;
               TextKt.Text("还没有自定义指令。点下方按钮用一句话让 AI 生成，或手动创建 URI 模板指令。", null, ((Palette)composer.consume(PaletteLocals.LOCAL_PALETTE)).secondaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 131066);
            } else {
               composer.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         }
         case 23: {
            ItemScope scope = (ItemScope)first;
            Composer composer = (Composer)second;
            int flags = (Integer)third;
            scope.getClass();
            if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
               TextStyle bodyStyle = ((ThemeTypography)composer.consume(TypeLocals.LOCAL_TYPE_SCALE)).body;
               TextKt.Text("自定义指令基于 URI scheme 模板：模板中的 {q} 会被 AI 填入内容后打开对应应用/网页。使用日志保存在应用私有目录 device_logs/app_usage.log。", null, ((Palette)composer.consume(PaletteLocals.LOCAL_PALETTE)).secondaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 131066);
            } else {
               composer.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         }
         case 24: {
            ButtonRowScope scope = (ButtonRowScope)first;
            Composer composer = (Composer)second;
            int flags = (Integer)third;
            scope.getClass();
            if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
               TextKt.Text("保存", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         }
         case 25: {
            ButtonRowScope scope = (ButtonRowScope)first;
            Composer composer = (Composer)second;
            int flags = (Integer)third;
            scope.getClass();
            if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
               TextKt.Text("取消", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         }
         case 26: {
            // Empty slot: only checks the argument types.
            SlotScope scope = (SlotScope)first;
            Composer composer = (Composer)second;
            ((Integer)third).getClass();
            return UnitValue.INSTANCE;
         }
         case 27: {
            ButtonRowScope scope = (ButtonRowScope)first;
            Composer composer = (Composer)second;
            int flags = (Integer)third;
            scope.getClass();
            if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
               TextKt.Text("去配置模型", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         }
         case 28: {
            ButtonRowScope scope = (ButtonRowScope)first;
            Composer composer = (Composer)second;
            int flags = (Integer)third;
            scope.getClass();
            if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
               TextKt.Text("重新检测", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         }
         // Reached for any index not listed above, including negative ones.
         default: {
            ButtonRowScope scope = (ButtonRowScope)first;
            Composer composer = (Composer)second;
            int flags = (Integer)third;
            scope.getClass();
            if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
               // The label uses the theme's button style; most other single-label branches pass
               // null for the style.
               TextKt.Text("开始对话", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((ThemeTypography)composer.consume(TypeLocals.LOCAL_TYPE_SCALE)).button, composer, 6, 0, 131070);
            } else {
               composer.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         }
      }
   }
}
