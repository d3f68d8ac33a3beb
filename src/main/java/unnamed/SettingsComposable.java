/*
 * Implements one three-argument callback whose behaviour is chosen by the kind byte fixed at
 * construction, with payload cast to whatever that branch needs. Kinds 0, 5 and 6 handle
 * completion callbacks: they report a throwable, clear and release a lock, or dispose a task. Kind
 * 1 applies a new text selection and returns whether it changed. Kinds 2, 3, 4, 7, 8 and 9 record
 * a pointer position, compose a keyboard label or a theme tab row, measure a child, or attach a
 * pointer handler. Any other kind composes the settings screen, whose sliders, switches and theme
 * choices are backed by named preferences.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.ghostsinthelab.apps.guilelessbopomofo.R;

import kotlin.jvm.functions.Function3;

public final class SettingsComposable
	implements Function3
{
	/**
	 * Selects the branch in invoke; 0 to 9 have their own cases and every other value falls
	 * through to the settings screen.
	 */
	public final byte kind;
	/**
	 * Cast to a different type in each branch, so it must match the kind or invoke throws
	 * ClassCastException.
	 */
	public final Object payload;

	/**
	 * Always builds kind 5, so invoke on this instance clears the lock's owner and releases it.
	 */
	public SettingsComposable (final OwnerLock lock, final LockToken token)
	{
		super ();
		kind = 5;
		payload = lock;
	}

	/**
	 * The caller pairs idx with a payload of the type that branch casts to.
	 */
	public SettingsComposable (final Object obj, final byte idx)
	{
		super ();
		kind = idx;
		payload = obj;
	}

	/**
	 * The three arguments mean different things per kind. Most branches return unit; kind 1
	 * returns a Boolean, kinds 7 and 8 return the layout result, and kind 9 returns the extended
	 * KeyRect.
	 */
	@Override
	public final Object invoke (final Object arg0, Object arg1, Object arg2)
	{
		kotlin.Unit unit = kotlin.Unit.INSTANCE;
		ModifierBase modifier = ModifierBase.INSTANCE;
		// Returned by rememberedValue when nothing is stored yet, so comparing against it detects
		// the first composition.
		Object empty = ComposerConstants.EMPTY;

		byte kind = this.kind;
		switch (kind)
		{
			case 0:
			{
				ErrorSink sink = (ErrorSink) payload;
				Throwable exc = (Throwable) arg0;
				CallContext cont = (CallContext) arg2;

				// Only the throwable is used; the second and third arguments are ignored.
				sink.report (exc);

				return unit;
			}
			case 1:
			{
				SelectionController t = (SelectionController) payload;

				int anchor = (Integer) arg0;
				int focus = (Integer) arg1;
				boolean isByUser = (Boolean) arg2;

				// Offsets that did not come from the user are passed through offsetMapping first,
				// so both ends are compared and bounds-checked in mapped space.
				if (!isByUser)
				{
					anchor = t.offsetMapping.map (anchor);
					focus = t.offsetMapping.map (focus);
				}

				boolean changed;

				// A disabled controller returns false without touching the handles or the state.
				if (!t.enabled)
				{
					changed = false;
				}
				else
				{
					// The stored range keeps anchor in the high 32 bits and focus in the low 32;
					// for example, 0x0000000300000007 unpacks to anchor 3 and focus 7.
					long selection = t.selection.range;
					int prev_anchor = (int) (selection >> 32);
					int prev_focus = (int) (selection & 0xFFFFFFFFL);

					// An unchanged pair returns false, so repeated calls with the same offsets
					// send nothing.
					if ((anchor != prev_anchor) || (focus != prev_focus))
					{
						// Using min and max checks a reversed selection the same way; anchor 9 and
						// focus 2 on text of length 5 give max 9, which is rejected.
						int min = Math.min (anchor, focus);
						int max = Math.max (anchor, focus);

						// Max equal to the text length passes, so a caret placed after the last
						// character is accepted.
						if (min < 0 || max > t.selection.text.value.length ())
						{
							// bad offsets
							changed = false;

							t.handles.setToolbarVisible (false);
							t.handles.setHandleMode (Affinity.None);
						}
						else
						{
							// good offsets

							if (isByUser || (anchor == focus))
							{
								// User-driven changes and collapsed selections hide the toolbar
								// and clear the handle mode; only a non-empty range that did not
								// come from the user enters selection mode.
								t.handles.setToolbarVisible (false);
								t.handles.setHandleMode (Affinity.None);
							}
							else
							{
								t.handles.enterSelection (true);
							}

							long new_selection = Range.pack (anchor, focus);

							// The new range is sent with the current text unchanged, and the third
							// argument is null.
							t.state.valueChanged.accept (new Selection(t.selection.text, new_selection, null));
							changed = true;
						}
					}
					else
					{
						changed = false;
					}
				}

				return Boolean.valueOf (changed);
			}
			case 2:
			{
				Reporter reporter = (Reporter) payload;

				PageItem page_item = (PageItem) arg0;
				PageItem parent_node = (PageItem) arg1;
				InputBatch pointer_value_holder = (InputBatch) arg2;

				// Only the parent's position is used; it is recorded under the fallback rule, and
				// the other two arguments are ignored.
				long pointerInputEventPass = parent_node.position;

				reporter.tracker.record (pointerInputEventPass, LayoutRule.fallback);

				return unit;
			}
			case 3:
			{
				KeyboardState keyboard = (KeyboardState) payload;

				Scope scope = (Scope) arg0;
				Composer composer = (Composer) arg1;
				int _int = (Integer) arg2;

				// Runs the body only when shouldExecute accepts bit 0 of the flags and whether the
				// flags masked with 0x11 differ from 16; otherwise the group is skipped.
				if (composer.shouldExecute (_int & 1, (_int & 0x11) != 16))
				{
					KeyboardScreen.header (keyboard, composer, 0);
					String st = (String) keyboard.label.getValue ();
					// The label text is read from keyboard.label on each pass, sized with a
					// minimum of labelHeight and a NaN maximum, and given a rounded background and
					// padding.
					KeyboardLabel.text
					(
						st,
						Paddings.padding
						(
							Modifiers.background
							(
								Sizing.sizeIn (modifier, KeyboardConstants.labelHeight, Float.NaN),
								Shapes.fill,
								Alignments.rounded
							),
							KeyboardConstants.labelPadding,
							0f, 2
						),
						Shapes.tint,
						0L,
						null, null,
						0L,
						null,
						0L,
						0, false, 0, 0,
						KeyboardScreen.labelStyle,
						composer,
						0,
						12582912,
						131064
					);
				}
				else
				{
					// Skipping keeps the composer's group structure consistent when the body is
					// not emitted.
					composer.skipGroup ();
				}

				return unit;
			}
			case 4:
			{
				ValueReader state = (ValueCell) payload;

				ScopeHolder scopeHolder = (ScopeHolder) arg0;
				Composer composer = (Composer) arg1;
				int _int = (Integer) arg2;

				// When bits masked by 6 are clear, the flags get 4 if scopeHolder changed and 2 if
				// not; for example, flags 1 with a changed holder become 5.
				int i = (_int & 6) == 0 ? _int | (composer.changed (scopeHolder) ? 4 : 2) : _int;

				if (composer.shouldExecute (i & 1, (i & 0x13) != 18))
				{
					// Emits one tab item per ThemeMode entry, in the order of entries.
					for (ThemeMode mode : (Iterable<ThemeMode>) ThemeMode.entries)
					{
						boolean selected = mode == ((ThemeMode) state.getValue ());
						// The non-short-circuit | makes both changed checks run on every pass.
						boolean b2 = composer.changed (state) | composer.changedInt (mode.ordinal ());
						Object obj = composer.rememberedValue ();

						// The click handler is rebuilt only when the state or mode changed, or
						// when nothing is remembered yet.
						if (b2 || obj == empty)
						{
							obj = new ModeClick (mode, state, (byte) 0x14);
							composer.updateRememberedValue (obj);
						}

						EventSink modeClick = (EventSink) obj;

						// Label (kind 0) and description (kind 1) for the mode are wrapped as
						// composable lambdas under fixed keys.
						CandidateItem item = ComposeHelpers.composableLambda
						(
							1290593543,
							new ModeLabel (mode, (byte) 0),
							composer
						);
						CandidateItem item_desc = ComposeHelpers.composableLambda
						(
							-993855414,
							new ModeLabel (mode, (byte) 1),
							composer
						);

						// backgroundColor comes from the contentColor local, while foregroundColor
						// is always Colors.unspecified.
						long backgroundColor = ((ColorValue) composer.readLocal (ThemeKt.contentColor)).color;
						long foregroundColor = Colors.unspecified;
						ThemeHolder theme = (ThemeHolder) composer.readLocal (Defaults.schemeKey);
						CandidatePair colors = theme.cachedItemColors;

						// The default colour set is resolved once per theme holder and cached in
						// cachedItemColors, so later passes reuse it.
						if (colors == null)
						{
							colors = new CandidatePair
							(
								Defaults.resolve (theme, Tokens.selectedIcon),
								Defaults.resolve (theme, Tokens.selectedText),
								Defaults.resolve (theme, Tokens.indicator),
								Defaults.resolve (theme, Tokens.unselectedIcon),
								Defaults.resolve (theme, Tokens.unselectedText),
								Colors.withAlpha (0.38f, Defaults.resolve (theme, Tokens.unselectedIcon)),
								Colors.withAlpha (0.38f, Defaults.resolve (theme, Tokens.unselectedText))
							);
							theme.cachedItemColors = colors;
						}

						// fall back to the cached defaults where no colour was given
						long background_color = (foregroundColor != 16L) ? foregroundColor : colors.selectedIconColor;
						// Each value uses its own source when that source is not 16L, and
						// otherwise the cached default.
						long foreground_color = (backgroundColor != 16L) ? backgroundColor : colors.selectedTextColor;

						long indicator;
						long unselectedIcon;
						long unselectedText;
						long disabledIcon;
						long disabledText;

						// When foregroundColor is not 16L, that one colour fills all five
						// remaining slots; otherwise each slot takes its cached default.
						if (foregroundColor != 16L)
						{
							indicator = foregroundColor;
							unselectedIcon = indicator;
							unselectedText = indicator;
							disabledIcon = unselectedIcon;
							disabledText = disabledIcon;
						}
						else
						{
							indicator = colors.indicatorColor;
							unselectedIcon = colors.unselectedIconColor;
							unselectedText = colors.unselectedTextColor;
							disabledIcon = colors.disabledIconColor;
							disabledText = colors.disabledTextColor;
						}

						// The low flag bits (i & 14) are forwarded and combined with a fixed
						// constant.
						TabBar.tabItem
						(
							scopeHolder,
							selected,
							modeClick,
							item,
							null,
							false,
							item_desc,
							false,
							new CandidatePair
							(
								background_color,
								foreground_color, indicator, unselectedIcon, unselectedText, disabledIcon, disabledText
							),
							composer, (i & 14) | 0x180c00
						);
					}
				}
				else
				{
					composer.skipGroup ();
				}
				return unit;
			}
			case 5:
			{
				OwnerLock mutex = (OwnerLock) payload;

				Throwable exc = (Throwable) arg0;
				kotlin.Unit cancellationException = (kotlin.Unit) arg1;
				CallContext cont = (CallContext) arg2;

				// The owner is cleared before release; none of the three arguments is used.
				OwnerLock.ownerUpdater.set (mutex, null);
				mutex.release (null);

				return unit;
			}
			case 6:
			{
				TaskHandle job = (TaskHandle) payload;

				Throwable exc = (Throwable) arg0;
				kotlin.Unit cause = (kotlin.Unit) arg1;
				CallContext cont = (CallContext) arg2;

				// The job is disposed whatever the throwable argument holds.
				job.dispose ();

				return unit;
			}
			case 7:
			{
				LayoutState zoom = (LayoutState) payload;

				LayoutScope measurable = (LayoutScope) arg0;
				LayoutChild measure_scope = (LayoutChild) arg1;
				SizeLimits density = (SizeLimits) arg2;

				// The child is measured with the incoming constraints unchanged.
				PlacedChild constraints = measure_scope.measure (density.packed);
				// When DpValue.same(NaN, NaN) holds, the offset is half the width for a vertical
				// orientation and half the height otherwise; integer division makes a width of 201
				// give 100. Otherwise it is roundToPx(NaN).
				final int clickable_size = DpValue.same (Float.NaN, Float.NaN)
					? (zoom.orientation == Axis.Vertical)
						? (constraints.width / 2)
						: (constraints.height / 2)
					: measurable.roundToPx (Float.NaN);
				final Object clickable_alignment = LineKeys.midLine;

				// Reports a single alignment line, midLine, at that offset.
				Map map = Collections.singletonMap
				(
					clickable_alignment,
					Integer.valueOf (clickable_size)
				);

				int w = constraints.width;
				int h = constraints.height;

				Placement placement = new Placement (constraints, (byte) 11);

				// The layout takes exactly the child's measured size, and the placement is tagged
				// 11.
				return measurable.layout (w, h, map, placement);
			}
			case 8:
			{
				EventSink sink = (EventSink) payload;

				LayoutScope measurable = (LayoutScope) arg0;
				LayoutChild measureScope = (LayoutChild) arg1;
				SizeLimits density = (SizeLimits) arg2;

				// The Dp value is read from the sink on every measure, so the current value is
				// always used.
				DpValue dpValue = (DpValue) sink.invoke ();
				float value = dpValue.value;
				long constraints = density.packed;

				// A NaN value becomes 0, otherwise it is converted to pixels; the result is then
				// constrained to the incoming constraints.
				int min_size = LimitMath.constrain (DpValue.same (value, Float.NaN) ? 0 : measurable.roundToPx (value), constraints);
				int max_size = 0;

				long new_constraints = SizeLimits.copy (density.packed, 0, 0, min_size, max_size, 0xB);

				// The child is measured against constraints derived from the incoming ones with
				// min_size inserted, and its size becomes the layout size with no alignment lines.
				PlacedChild c = measureScope.measure (new_constraints);
				int w = c.width;
				int h = c.height;

				Placement placement = new Placement (c, (byte) 13);

				return measurable.layout (w, h, EmptyMaps.empty, placement);
			}
			case 9:
			{
				ModeHolder holder = (ModeHolder) payload;

				KeyRect keyRect = (KeyRect) arg0;
				Composer composer = (Composer) arg1;
				int _int = (Integer) arg2;

				// This startGroup is paired with end(false) before the return; removing either one
				// unbalances the composer.
				composer.startGroup (1980580247);

				Settings settings = (Settings) composer.readLocal (KeyboardFlags.settingsLocal);

				// The tap counter state starts at IntValue(0) and is created only on the first
				// composition.
				Object obj = composer.rememberedValue ();
				if (obj == empty)
				{
					IntValue initial = new IntValue (0L);
					obj = Mutators.stateOf (initial);
					composer.updateRememberedValue (obj);
				}
				ValueCell tapCount = (ValueCell) obj;

				// Each handler is rebuilt only when its own captured input changes; both handlers
				// share the same tapCount.
				boolean modeChanged = composer.changedInstance (holder);
				obj = composer.rememberedValue ();
				if (modeChanged || obj == empty)
				{
					obj = new ModeClick (holder, tapCount, (byte) 0x19);
					composer.updateRememberedValue (obj);
				}
				EventSink modeChangeSink = (EventSink) obj;

				boolean settingsChanged = composer.changed (settings);
				obj = composer.rememberedValue ();
				if (settingsChanged || obj == empty)
				{
					obj = new SettingsClick (settings, tapCount, (byte) 0);
					composer.updateRememberedValue (obj);
				}
				ValueSink clickOpenSettings = (ValueSink) obj;

				// Both sinks go into one PointerHandler attached to keyRect, and the extended rect
				// is returned.
				KeyRect new_rect = ListUtils.attach (keyRect, new PointerHandler (modeChangeSink, clickOpenSettings));

				composer.end (false);

				return new_rect;
			}
			default:
			{
				Context context = (Context) payload;

				Holder holder = (Holder) arg0;
				Composer composer = (Composer) arg1;
				int _int = (Integer) arg2;

				// Throws NullPointerException when holder is null, before anything is emitted.
				holder.getClass ();
				if (composer.shouldExecute (_int & 1, (_int & 0x11) != 16))
				{
					String string0 = Strings.stringResource (R.string.user_interface_settings, composer);
					Labels.sectionTitle (string0, composer, 0);

					String strict_label = Strings.stringResource (R.string.haptic_feedback_strength, composer);
					Labels.heading (strict_label, composer, 0);

					String strict_label_desc = Strings.stringResource (R.string.haptic_feedback_strength_description, composer);
					Labels.description (strict_label_desc, composer, 0);

					// Integer preference with default 50; its state supplies the slider value and
					// the caption.
					Holder4 options = ComposeHelpers.intPreference ("user_haptic_feedback_strength", 50, composer, 6);
					LayoutRule dispatcher = Locks.defaultArrangement;

					// row holding the slider
					{
						VerticalAlign alignment = HorizontalCenter.verticalAlignment;
						RowPolicy policy = Hold.rowPolicy (dispatcher, alignment, composer, 48);

						// Folds the 64-bit compound key hash into an int by XORing its high and
						// low halves; 0x0000000100000002 gives 3.
						long start = composer.compoundKeyHash;
						long temp = start >>> 32;
						int hash = (int) (start ^ temp);

						CompositionLocalMap mark = composer.currentLocals ();

						KeyRect rowModifier = ListUtils.materialize (composer, modifier);
						Shared.INSTANCE.getClass ();
						// A new node is created while inserting and the existing one is reused
						// otherwise; the matching end(true) comes after the caption.
						composer.startNode ();

						if (composer.inserting)
						{
							Creator creator = Entries.nodeFactory;
							composer.createNode (creator);
						}
						else
						{
							composer.useNode ();
						}

						Setter setPolicy = HorizontalCenter.setPolicy;
						// Policy, locals and hash are set before the flush, and the modifier after
						// it, in this order.
						NodeUpdater.update (setPolicy, composer, policy);

						Setter setLocals = HorizontalCenter.setLocals;
						NodeUpdater.update (setLocals, composer, mark);

						Integer int_mark = hash;
						Setter setHash = HorizontalCenter.setHash;
						NodeUpdater.update (setHash, composer, int_mark);

						NodeUpdater.flush (composer);

						Setter setModifier = HorizontalCenter.setModifier;
						NodeUpdater.update (setModifier, composer, rowModifier);
					}

					float weight = 1f;
					int options_value = ((Number) options.state.getValue ()).intValue ();

					ValueRange slider_color = SettingDefaults.strengthRange;

					boolean options_Changed = composer.changed (options);
					boolean context_Changed = composer.changedInstance (context);
					Object obj = composer.rememberedValue ();
					// The slider listener captures both the context and the preference, so a
					// change to either rebuilds it.
					if (options_Changed || context_Changed || obj == empty)
					{
						obj = new SliderClick (context, options, (byte) 0);
						composer.updateRememberedValue (obj);
					}

					ValueSink slider_change_listener = (ValueSink) obj;

					// The negated test also rejects NaN; with the constant 1 it always passes.
					if (!(weight > 0f))
					{
						throw new IllegalArgumentException ("invalid weight; must be greater than zero");
					}
					// Weights above Float.MAX_VALUE are clamped to it.
					Weight layout_Weight = new Weight (weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);

					Labels.slider
					(
						options_value,
						slider_color,
						slider_change_listener,
						strict_label,
						layout_Weight,
						composer,
						0
					);

					// The caption re-reads the preference state, so it shows the value stored at
					// this composition.
					String slider_labels = Strings.formattedString (R.string.haptic_feedback_strength_setting, new Object[] {((Number) options.state.getValue ()).intValue()}, composer);

					Labels.caption (slider_labels, null, 0L, composer, 0, 6);

					// Closes the row node opened above, which holds the slider and the caption.
					composer.end (true);

					int same_string = R.string.setting_apply_same_haptic_feedback_strength_to_function_buttons;
					boolean default_apply_same_haptic_feedback_strength_to_function_buttons = false;
					// Each switch binds a string resource to a preference key and default; they
					// all pass the same flag value 432.
					Toggles.switchSetting (same_string, "same_haptic_feedback_to_function_buttons", default_apply_same_haptic_feedback_strength_to_function_buttons, composer, 432);

					String fullscreen_mode = Strings.stringResource (R.string.fullscreen_mode_setting_title, composer);
					Labels.heading (fullscreen_mode, composer, 0);

					String fullscreen_mode_description = Strings.stringResource (R.string.fullscreen_mode_setting_description, composer);
					Labels.description (fullscreen_mode_description, composer, 0);

					int fullscreen_landscape_string = R.string.fullscreen_when_in_landscape_setting_switch;
					boolean default_user_fullscreen_when_in_landscape = true;
					Toggles.switchSetting (fullscreen_landscape_string, "user_fullscreen_when_in_landscape", default_user_fullscreen_when_in_landscape, composer, 432);

					int fullscreen_portrait_string = R.string.fullscreen_when_in_portrait_setting_switch;
					boolean default_user_fullscreen_when_in_portrait = false;
					Toggles.switchSetting (fullscreen_portrait_string, "user_fullscreen_when_in_portrait", default_user_fullscreen_when_in_portrait, composer, 432);

					String key_button_height_setting_label = Strings.stringResource (R.string.key_button_height_label, composer);
					Labels.heading (key_button_height_setting_label, composer, 0);

					int key_button_height_dp = SettingDefaults.keyButtonHeight;
					// The description embeds the default height taken from
					// SettingDefaults.keyButtonHeight.
					String key_button_height_setting_description = Strings.formattedString (R.string.key_button_height_description, new Object[] { key_button_height_dp }, composer);
					Labels.description (key_button_height_setting_description, composer, 0);

					// The height preference defaults to the same keyButtonHeight value shown in
					// the description.
					Holder4 options2 = ComposeHelpers.intPreference ("user_key_button_height", key_button_height_dp, composer, 54);

					// row holding the slider
					{
						VerticalAlign alignment = HorizontalCenter.verticalAlignment;
						RowPolicy measure_policy = Hold.rowPolicy (dispatcher, alignment, composer, 48);

						long key_width_dp = composer.compoundKeyHash;
						// The same high/low XOR fold used for the first row.
						int key_width = (int) (key_width_dp ^ (key_width_dp >>> 32));

						CompositionLocalMap mark = composer.currentLocals ();

						KeyRect rowModifier = ListUtils.materialize (composer, modifier);

						composer.startNode ();

						if (composer.inserting)
						{
							Creator creator = Entries.nodeFactory;
							composer.createNode (creator);
						}
						else
						{
							composer.useNode ();
						}

						NodeUpdater.update (HorizontalCenter.setPolicy, composer, measure_policy);
						NodeUpdater.update (HorizontalCenter.setLocals, composer, mark);

						NodeUpdater.update (HorizontalCenter.setHash, composer, key_width);
						NodeUpdater.flush (composer);
						NodeUpdater.update (HorizontalCenter.setModifier, composer, rowModifier);

					}

					options_value = ((Number) options2.state.getValue ()).intValue ();

					slider_color = KeyboardConstants.heightRange;

					boolean height_Changed = composer.changed (options2);
					obj = composer.rememberedValue ();
					if (height_Changed || obj == empty)
					{
						// The height listener captures only the preference, so it is rebuilt only
						// when options2 changes.
						obj = new HeightChange (options2, (byte) 6);
						composer.updateRememberedValue (obj);
					}

					slider_change_listener = (ValueSink) obj;

					weight = 1f;
					boolean value = weight > 0f;
					if (!value)
					{
						throw new IllegalArgumentException ("invalid weight; must be greater than zero");
					}

					layout_Weight = new Weight (weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);

					Labels.slider
					(
						options_value,
						slider_color,
						slider_change_listener,
						key_button_height_setting_label,
						layout_Weight,
						composer,
						0
					);

					String key_button_height_setting_labels = Strings.formattedString (R.string.key_button_height_setting, new Object[] {((Number) options2.state.getValue ()).intValue ()}, composer);
					Labels.caption (key_button_height_setting_labels, null, 0L, composer, 0, 6);

					// Closes the second row node.
					composer.end (true);

					String accessibility_settings_label = Strings.stringResource (R.string.accessibility_settings_label, composer);
					Labels.heading (accessibility_settings_label, composer, 0);

					String accessibility_settings_label_description = Strings.stringResource (R.string.accessibility_settings_description, composer);
					Labels.description (accessibility_settings_label_description, composer, 0);

					int outline_keys_id = R.string.outline_keys_switch;
					String outline_keys_key = "user_outline_keys";
					boolean outline_keys_value = false;
					Toggles.switchSetting (outline_keys_id, outline_keys_key, outline_keys_value, composer, 432);

					String text_view_title = Strings.stringResource (R.string.text_view_setting_ime_switch, composer);
					Labels.heading (text_view_title, composer, 0);

					int enable_ime_switch_id = R.string.switch_setting_enable_ime_switch;
					String enable_ime_switch_key = "user_enable_ime_switch";
					boolean enable_ime_switch_value = false;
					Toggles.switchSetting (enable_ime_switch_id, enable_ime_switch_key, enable_ime_switch_value, composer, 432);

					int double_touch_ime_switch = R.string.switch_setting_ime_switch;
					String double_touch_ime_switch_key = "user_enable_double_touch_ime_switch";
					boolean double_touch_ime_switch_value = false;
					Toggles.switchSetting (double_touch_ime_switch, double_touch_ime_switch_key, double_touch_ime_switch_value, composer, 432);

					String theme_title = Strings.stringResource (R.string.theme_setting_title, composer);
					Labels.heading (theme_title, composer, 0);

					String theme_description = Strings.stringResource (R.string.theme_setting_description, composer);
					Labels.description (theme_description, composer, 0);

					String default_user_theme_mode = "SYSTEM";
					// The theme is stored as a string defaulting to "SYSTEM"; each choice's second
					// value is the string that gets stored.
					Holder4 theme_choice = ComposeHelpers.stringPreference ("user_theme_mode", default_user_theme_mode, composer);

					int theme_system = R.string.theme_follow_system;
					String theme_choice_system = Strings.stringResource (theme_system, composer);

					ChoiceItem choiceItem = new ChoiceItem (theme_choice_system, "SYSTEM");

					int theme_light = R.string.theme_light;
					String theme_choice_light = Strings.stringResource (theme_light, composer);

					ChoiceItem choiceItem2 = new ChoiceItem (theme_choice_light, "LIGHT");

					int theme_dark = R.string.theme_dark;
					String theme_choice_dark = Strings.stringResource (theme_dark, composer);

					ChoiceItem choiceItem3 = new ChoiceItem (theme_choice_dark, "DARK");

					// Choices are offered in the order system, light, dark.
					List selectOptions = ListUtils.listOf (new ChoiceItem[] { choiceItem, choiceItem2, choiceItem3 });

					String selected_theme = (String) theme_choice.state.getValue ();
					boolean theme_Changed = composer.changed (theme_choice) | composer.changedInstance (context);
					obj = composer.rememberedValue ();
					if (theme_Changed || obj == empty)
					{
						// Reuses SliderClick with tag 1 for the theme choice, again capturing the
						// context.
						obj = new SliderClick (context, theme_choice, (byte) 1);
						composer.updateRememberedValue (obj);
					}

					ValueSink process_choice = (ValueSink) obj;

					Labels.choices (selectOptions, selected_theme, process_choice, null, composer, 0, 8);

					LocalKey typography = ThemeKt.contentColor;

					int api = Build.VERSION.SDK_INT;

					// The dynamic colour switch appears only on API 31 and above; the other branch
					// opens and closes an empty group under a different key.
					if (api >= 31)
					{
						// requires Android 12
						composer.startGroup (-212339099);

						int dynamic_color_id = R.string.dynamic_color_setting_switch;
						String dynamic_color_key = "user_dynamic_color";
						boolean default_value = false;
						Toggles.switchSetting (dynamic_color_id, dynamic_color_key, default_value, composer, 432);

						composer.end (false);
					}
					else
					{
						// Android 11 and older
						composer.startGroup (-212230506);
						composer.end (false);
					}
				}
				else
				{
					// Skips the whole settings body when shouldExecute declines.
					composer.skipGroup ();
				}

				return unit;
			}
		}
	}

}
