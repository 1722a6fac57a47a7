/*
 * Draws one small piece of UI, chosen by an index fixed at construction. The piece is a plain text
 * label, a styled label, an icon, a top app bar or a whole chat screen. The caller invokes apply
 * with a Composer and an Integer of change flags. Every branch uses the same two low bits of those
 * flags to decide whether to emit its content or skip the group. Indices 0 through 28 each have
 * their own case, and every other int lands in default; since the instance holds nothing but the
 * index, one object can be reused across calls.
 */
package unnamed;

import com.renrilin.app.R;

/**
 * The index is fixed at construction. Apply returns UnitValue.INSTANCE for every index, so the
 * result never tells which block ran.
 */
public final class CommandSettingsContent implements BinaryLambda {
	/**
	 * Selects the branch in apply on every call; it is final, so a given instance always draws the
	 * same block.
	 */
	public final int index;

	/**
	 * No range check happens here, so a wrong index does not fail; it only shows up later, when
	 * apply draws the default label.
	 */
	public CommandSettingsContent(int index) {
		this.index = index;
	}

	// Each index selects one small composable block: a label, an icon or a nested screen.
	@Override
	public final Object apply(Object composerArg, Object changedArg) {
		// Starting point for the modifier chains built in cases 6, 7, 8, 19 and 26; the other
		// cases pass null or no modifier and never use it.
		ModifierCompanion base = ModifierCompanion.INSTANCE;
		UnitValue unitValue = UnitValue.INSTANCE;
		// Each case has the same shape: cast the arguments, test the flag bits, then draw or skip,
		// and return. A new case should copy all four steps so it behaves like the others.
		switch (this.index) {
			case 0:
				// In every case obj must be a Composer and obj2 an Integer. Anything else throws
				// ClassCastException, and a null obj2 throws NullPointerException when unboxed.
				Composer composer = (Composer) composerArg;
				int intValue = ((Integer) changedArg).intValue();
				// The first argument is bit 0 of the flags, and the second is true unless the low
				// two bits equal 2. For example, flags 6 give 0 and false because 6 & 3 is 2,
				// flags 7 give 1 and true, and flags 0 give 0 and true. Every case computes these
				// two arguments the same way.
				if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
					// The plain labels across the switch share this exact argument list, and only
					// the string changes. Null and 0L stand in the modifier, color and style
					// positions, and the trailing 6, 0 and 262142 repeat unchanged, so copying
					// this line is how to add another plain label.
					TextKt.Text("重新生成回复", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
				} else {
					// Every case calls skipToGroupEnd exactly when shouldExecute returns false, and
					// draws nothing else on that path.
					composer.skipToGroupEnd();
				}
				// Every case returns straight after its if statement, so no case falls through
				// into the next one.
				return unitValue;
			case 1:
				Composer composer2 = (Composer) composerArg;
				int intValue2 = ((Integer) changedArg).intValue();
				if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
					TextKt.Text("设置", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
				} else {
					composer2.skipToGroupEnd();
				}
				return unitValue;
			case 2:
				Composer composer3 = (Composer) composerArg;
				int intValue3 = ((Integer) changedArg).intValue();
				if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
					TextKt.Text("重新开始会话", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
				} else {
					composer3.skipToGroupEnd();
				}
				return unitValue;
			case 3:
				Composer composer4 = (Composer) composerArg;
				int intValue4 = ((Integer) changedArg).intValue();
				if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 3) != 2)) {
					TextKt.Text("将清空本会话的所有消息与压缩摘要，从零开始。确定继续吗？", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262142);
				} else {
					composer4.skipToGroupEnd();
				}
				return unitValue;
			case 4:
				Composer composer5 = (Composer) composerArg;
				int intValue5 = ((Integer) changedArg).intValue();
				if (composer5.shouldExecute(intValue5 & 1, (intValue5 & 3) != 2)) {
					TextKt.Text("指令", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
				} else {
					composer5.skipToGroupEnd();
				}
				return unitValue;
			case 5:
				Composer composer6 = (Composer) composerArg;
				int intValue6 = ((Integer) changedArg).intValue();
				if (composer6.shouldExecute(intValue6 & 1, (intValue6 & 3) != 2)) {
					// The bar takes its title from CommandsScreenTitle.content and its colors from
					// CardKt.topAppBarColors. That call uses this same composer and sits inside
					// the draw branch, so it is reached only when the flags allow drawing.
					AppBarKt.TopAppBar(CommandsScreenTitle.content, null, null, null, 0.0f, null, CardKt.topAppBarColors(composer6), composer6, 6, 190);
				} else {
					composer6.skipToGroupEnd();
				}
				return unitValue;
			case 6:
				Composer composer7 = (Composer) composerArg;
				int intValue7 = ((Integer) changedArg).intValue();
				if (composer7.shouldExecute(intValue7 & 1, (intValue7 & 3) != 2)) {
					// The tint is looked up on each draw by consuming LocalColorScheme and taking
					// onSurfaceVariant, so it follows the current color scheme. The icon is sized
					// with 16.0f through the size modifier chained on base.
					IconKt.Icon(EditKt.getEdit(), "编辑指令", ModifierSpecsKt.size(base, 16.0f), ((ColorScheme) composer7.consume(MaterialColorSchemeKt.LocalColorScheme)).onSurfaceVariant, composer7, 432, 0);
				} else {
					composer7.skipToGroupEnd();
				}
				return unitValue;
			case 7:
				Composer composer8 = (Composer) composerArg;
				int intValue8 = ((Integer) changedArg).intValue();
				if (composer8.shouldExecute(intValue8 & 1, (intValue8 & 3) != 2)) {
					// This is the same work as case 6, with the delete image in place of the edit
					// image. The locals only split the call; the size, the tint source and the
					// trailing 432 and 0 match case 6.
					ImageVector icon = DeleteKt.getDelete();
					long tint = ((ColorScheme) composer8.consume(MaterialColorSchemeKt.LocalColorScheme)).onSurfaceVariant;
					IconKt.Icon(icon, "删除指令", ModifierSpecsKt.size(base, 16.0f), tint, composer8, 432, 0);
				} else {
					composer8.skipToGroupEnd();
				}
				return unitValue;
			case 8:
				Composer composer9 = (Composer) composerArg;
				int intValue9 = ((Integer) changedArg).intValue();
				if (composer9.shouldExecute(intValue9 & 1, (intValue9 & 3) != 2)) {
					// This is the only label here that takes a modifier, a color from LocalColorScheme and a
					// style from ThemeColors.LocalThemeColors. The plain labels pass null and 0L
					// in those places, and the trailing ints differ from theirs too.
					TextKt.Text("＋ 新建自定义指令（AI 生成或手动填写）", PaddingKt.padding(base, 12.0f, 8.0f), ((ColorScheme) composer9.consume(MaterialColorSchemeKt.LocalColorScheme)).primary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((ThemeTypography) composer9.consume(ThemeColors.LocalTypography)).labelMedium, composer9, 54, 0, 131064);
				} else {
					composer9.skipToGroupEnd();
				}
				return unitValue;
			case 9:
				Composer composer10 = (Composer) composerArg;
				int intValue10 = ((Integer) changedArg).intValue();
				if (composer10.shouldExecute(intValue10 & 1, (intValue10 & 3) != 2)) {
					TextKt.Text("用一句话描述想要的指令（AI 自动生成）", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 262142);
				} else {
					composer10.skipToGroupEnd();
				}
				return unitValue;
			case 10:
				Composer composer11 = (Composer) composerArg;
				int intValue11 = ((Integer) changedArg).intValue();
				if (composer11.shouldExecute(intValue11 & 1, (intValue11 & 3) != 2)) {
					TextKt.Text("如：帮我做个用酷狗搜歌的指令", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 262142);
				} else {
					composer11.skipToGroupEnd();
				}
				return unitValue;
			case 11:
				Composer composer12 = (Composer) composerArg;
				int intValue12 = ((Integer) changedArg).intValue();
				if (composer12.shouldExecute(intValue12 & 1, (intValue12 & 3) != 2)) {
					TextKt.Text("显示名", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 262142);
				} else {
					composer12.skipToGroupEnd();
				}
				return unitValue;
			case 12:
				Composer composer13 = (Composer) composerArg;
				int intValue13 = ((Integer) changedArg).intValue();
				if (composer13.shouldExecute(intValue13 & 1, (intValue13 & 3) != 2)) {
					TextKt.Text("调用名（AI 用，小写英文_数字）", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 262142);
				} else {
					composer13.skipToGroupEnd();
				}
				return unitValue;
			case 13:
				Composer composer14 = (Composer) composerArg;
				int intValue14 = ((Integer) changedArg).intValue();
				if (composer14.shouldExecute(intValue14 & 1, (intValue14 & 3) != 2)) {
					TextKt.Text("功能描述（给 AI 看）", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer14, 6, 0, 262142);
				} else {
					composer14.skipToGroupEnd();
				}
				return unitValue;
			case 14:
				Composer composer15 = (Composer) composerArg;
				int intValue15 = ((Integer) changedArg).intValue();
				if (composer15.shouldExecute(intValue15 & 1, (intValue15 & 3) != 2)) {
					TextKt.Text("URI 模板（{q} 会被替换）", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 262142);
				} else {
					composer15.skipToGroupEnd();
				}
				return unitValue;
			case 15:
				Composer composer16 = (Composer) composerArg;
				int intValue16 = ((Integer) changedArg).intValue();
				if (composer16.shouldExecute(intValue16 & 1, (intValue16 & 3) != 2)) {
					// Case 14's label also mentions the {q} placeholder. Both labels are display
					// text only, and nothing in this method substitutes {q}.
					TextKt.Text("如 kugou://search?keyword={q} 或 https://m.baidu.com/s?wd={q}", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 262142);
				} else {
					composer16.skipToGroupEnd();
				}
				return unitValue;
			case 16:
				Composer composer17 = (Composer) composerArg;
				int intValue17 = ((Integer) changedArg).intValue();
				if (composer17.shouldExecute(intValue17 & 1, (intValue17 & 3) != 2)) {
					TextKt.Text("参数说明（给 AI 看）", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 262142);
				} else {
					composer17.skipToGroupEnd();
				}
				return unitValue;
			case 17:
				Composer composer18 = (Composer) composerArg;
				int intValue18 = ((Integer) changedArg).intValue();
				if (composer18.shouldExecute(intValue18 & 1, (intValue18 & 3) != 2)) {
					// This draws a full screen rather than a small block. It passes null as the
					// first argument and 0 as the flags, so this call's own flags value is not
					// forwarded.
					ChatScreenKt.ChatScreen(null, composer18, 0);
				} else {
					composer18.skipToGroupEnd();
				}
				return unitValue;
			case 18:
				Composer composer19 = (Composer) composerArg;
				int intValue19 = ((Integer) changedArg).intValue();
				if (composer19.shouldExecute(intValue19 & 1, (intValue19 & 3) != 2)) {
					FlagComposable.a(false, composer19, 48);
				} else {
					composer19.skipToGroupEnd();
				}
				return unitValue;
			case 19:
				Composer composer20 = (Composer) composerArg;
				int intValue20 = ((Integer) changedArg).intValue();
				if (composer20.shouldExecute(intValue20 & 1, (intValue20 & 3) != 2)) {
					// Unlike the other icon cases, this calls IconKt.Icon with a drawable resource
					// loaded through painterResource, and pads only vertically.
					IconKt.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_copy, composer20), "复制代码", ModifierSpecsKt.height(base, 16.0f), ((ColorScheme) composer20.consume(MaterialColorSchemeKt.LocalColorScheme)).onSurfaceVariant, composer20, 440, 0);
				} else {
					composer20.skipToGroupEnd();
				}
				return unitValue;
			case 20:
				Composer composer21 = (Composer) composerArg;
				int intValue21 = ((Integer) changedArg).intValue();
				if (composer21.shouldExecute(intValue21 & 1, (intValue21 & 3) != 2)) {
					// This is the only label passing FontWeightValue.SEMI_BOLD, and its trailing ints also
					// differ from the other plain labels.
					TextKt.Text("新建会话", null, 0L, 0L, FontWeightValue.SEMI_BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer21, 1572870, 0, 262078);
				} else {
					composer21.skipToGroupEnd();
				}
				return unitValue;
			case 21:
				Composer composer22 = (Composer) composerArg;
				int intValue22 = ((Integer) changedArg).intValue();
				if (composer22.shouldExecute(intValue22 & 1, (intValue22 & 3) != 2)) {
					// Cases 21 and 25 are identical back-arrow icons with a null modifier and a 0L
					// tint, so a change to one should normally be made to both.
					IconKt.Icon(ArrowBackKt.getArrowBack(), "返回", null, 0L, composer22, 48, 12);
				} else {
					composer22.skipToGroupEnd();
				}
				return unitValue;
			case 22:
				Composer composer23 = (Composer) composerArg;
				int intValue23 = ((Integer) changedArg).intValue();
				if (composer23.shouldExecute(intValue23 & 1, (intValue23 & 3) != 2)) {
					TextKt.Text("留空则根据首条消息自动生成", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer23, 6, 0, 262142);
				} else {
					composer23.skipToGroupEnd();
				}
				return unitValue;
			case 23:
				Composer composer24 = (Composer) composerArg;
				int intValue24 = ((Integer) changedArg).intValue();
				if (composer24.shouldExecute(intValue24 & 1, (intValue24 & 3) != 2)) {
					TextKt.Text("模型服务", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer24, 6, 0, 262142);
				} else {
					composer24.skipToGroupEnd();
				}
				return unitValue;
			case 24:
				Composer composer25 = (Composer) composerArg;
				int intValue25 = ((Integer) changedArg).intValue();
				if (composer25.shouldExecute(intValue25 & 1, (intValue25 & 3) != 2)) {
					TextKt.Text("API Key", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer25, 6, 0, 262142);
				} else {
					composer25.skipToGroupEnd();
				}
				return unitValue;
			case 25:
				Composer composer26 = (Composer) composerArg;
				int intValue26 = ((Integer) changedArg).intValue();
				if (composer26.shouldExecute(intValue26 & 1, (intValue26 & 3) != 2)) {
					// Duplicate of case 21, down to the trailing 48 and 12.
					IconKt.Icon(ArrowBackKt.getArrowBack(), "返回", null, 0L, composer26, 48, 12);
				} else {
					composer26.skipToGroupEnd();
				}
				return unitValue;
			case 26:
				Composer composer27 = (Composer) composerArg;
				int intValue27 = ((Integer) changedArg).intValue();
				if (composer27.shouldExecute(intValue27 & 1, (intValue27 & 3) != 2)) {
					// Unlike case 7, this delete icon is sized 18.0f and passes 0L instead of a
					// color read from LocalColorScheme. Its last int is 8 rather than 0.
					IconKt.Icon(DeleteKt.getDelete(), "删除模型", ModifierSpecsKt.size(base, 18.0f), 0L, composer27, 432, 8);
				} else {
					composer27.skipToGroupEnd();
				}
				return unitValue;
			case 27:
				Composer composer28 = (Composer) composerArg;
				int intValue28 = ((Integer) changedArg).intValue();
				if (composer28.shouldExecute(intValue28 & 1, (intValue28 & 3) != 2)) {
					TextKt.Text("新增模型 ID", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer28, 6, 0, 262142);
				} else {
					composer28.skipToGroupEnd();
				}
				return unitValue;
			case 28:
				Composer composer29 = (Composer) composerArg;
				int intValue29 = ((Integer) changedArg).intValue();
				if (composer29.shouldExecute(intValue29 & 1, (intValue29 & 3) != 2)) {
					// Like the back-arrow cases, this passes a null modifier, a 0L tint and the
					// trailing 48 and 12; only the image and description differ.
					IconKt.Icon(AddKt.getAdd(), "添加服务商", null, 0L, composer29, 48, 12);
				} else {
					composer29.skipToGroupEnd();
				}
				return unitValue;
			// Catches every index not listed, for example 29, 100 or -1, and draws one fixed
			// label. Adding a case 29 would take that index away from this branch.
			default:
				Composer composer30 = (Composer) composerArg;
				int intValue30 = ((Integer) changedArg).intValue();
				if (composer30.shouldExecute(intValue30 & 1, (intValue30 & 3) != 2)) {
					// Uses the plain label arguments exactly as case 0 does, so the default branch
					// and case 0 differ only in their text.
					TextKt.Text("更新模型信息", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer30, 6, 0, 262142);
				} else {
					composer30.skipToGroupEnd();
				}
				return unitValue;
		}
	}
}
