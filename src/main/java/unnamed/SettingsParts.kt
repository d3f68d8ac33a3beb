/*
 * The settings screen's own composables and callbacks, as SettingsContentLambda calls them: its
 * title, headers, descriptions, status line, button and dropdown; switches bound to a stored
 * boolean preference; the conversion-engine choice; the rows of a list of pairs; and the
 * callbacks that store a picked value, launch the input-method settings and report a row.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import org.ghostsinthelab.apps.guilelessbopomofo.R

object SettingsComponents {
    @JvmStatic
    fun SettingsTitle(text: String, composer: Composer, changed: Int) = text(text, composer)

    @JvmStatic
    fun SettingsHeader(text: String, composer: Composer, changed: Int) = text(text, composer)

    @JvmStatic
    fun SettingsDescription(text: String, composer: Composer, changed: Int) = text(text, composer)

    @JvmStatic
    fun SettingsStatus(text: String, modifier: kr0?, color: Int, composer: Composer, changed: Int, defaults: Int) = text(text, composer)

    /** Bit 3 of defaults: enabled keeps its default, true. */
    @JvmStatic
    fun SettingsButton(text: String, onClick: Callback, modifier: kr0, enabled: Boolean, composer: Composer, changed: Int, defaults: Int) =
        ue1.e(text, onClick, null, defaults and 8 != 0 || enabled, composer, 0, 0)

    /**
     * A button with the label of the current value; pressed, it drops down one radio button per
     * entry, and picking one hands its value to onSelect and closes the list.
     */
    @JvmStatic
    fun SettingsDropdown(
        entries: List<*>, values: List<*>, current: String, onSelect: EventSink, modifier: kr0?, label: Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        var expanded = composer.K()
        if (expanded === ComposerConstants.EMPTY) {
            expanded = StateFactory.mutableStateOf(false)
            composer.f0(expanded)
        }
        val open = expanded as MutableState
        val index = values.indexOf(current)
        ue1.e((if (index >= 0) entries[index] else current) as String, { open.value = !(open.value as Boolean); Unit }, null, true, composer, 0, 0)
        if (open.value as Boolean) {
            for (i in entries.indices) {
                SwitchKt.RadioButton(entries[i] as String, i == index, {
                    onSelect.invoke(values[i])
                    open.value = false
                    Unit
                }, composer)
            }
        }
    }

    private fun text(text: String, composer: Composer) =
        TextKt.Text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0)
}

object SettingsSwitches {
    /** The stored keyboard layouts, in the order of on_screen_bopomofo_keyboard_layouts. */
    @JvmField
    val layoutValues: List<String> = KeyboardLayout.entryList.map { (it as KeyboardLayout).layoutName }

    /** The stored space-cycles-candidates choices, in the order of space_cycles_candidates_entries. */
    @JvmField
    val candidateValues: List<Int> = listOf(0, 1)

    /** The conversion engines as libchewing numbers them (simple, chewing, fuzzy), chewing by default. */
    private val conversionEngines = intArrayOf(R.string.simple_conversion_engine, R.string.chewing_conversion_engine, R.string.fuzzy_chewing_conversion_engine)

    /** The switch's label, then a switch that shows and stores the boolean preference under key. */
    @JvmStatic
    fun SettingsSwitch(labelId: Int, key: String, defaultValue: Boolean, composer: Composer, changed: Int) {
        val preference = Preferences.booleanPreference(key, defaultValue, composer)
        TextKt.Text(ResourcesKt.stringResource(labelId, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0)
        SwitchKt.Switch(preference.value.value as Boolean, { preference.value.value = it; Unit }, composer)
    }

    /** One radio button per conversion engine; the picked one is stored under key. */
    @JvmStatic
    fun SettingsConversion(key: String, composer: Composer, changed: Int) {
        val preference = Preferences.intPreference(key, 1, composer, 0)
        val resources = composer.j(d5.c) as Resources
        for (engine in conversionEngines.indices) {
            SwitchKt.RadioButton(resources.getString(conversionEngines[engine]), preference.value.value == engine, {
                preference.value.value = engine
                Unit
            }, composer)
        }
    }

    /** Nothing in the first commit says what this section shows, so it shows nothing. */
    @JvmStatic
    fun ColorSection(changed: Int, composer: Composer) {
    }
}

/** A row of a settings list: its label, pressed as a whole. */
object ItemsKt {
    @JvmStatic
    fun SettingsRow(label: ComposableBlock, onClick: Callback, modifier: kr0?, enabled: Boolean, trailing: Any?, colors: Any?, composer: Composer, changed: Int) {
        val row = composer.startUiNode("Row")
        row.onClick = onClick
        label.invoke(composer, 0)
        composer.endUiNode()
    }
}

/** Stores a picked dropdown value: a string as it is (kind 4), an int from its decimal string (kind 5). */
class PreferenceChangeLambda(val preference: PreferenceState, val kind: Byte) : EventSink {
    override fun invoke(value: Any?): Any? {
        preference.value.value = if (kind.toInt() == 5) (value as String).toInt() else value
        return Unit
    }
}

/** A row's click: the row's value goes to the sink. */
class ToggleLambda(val onAction: EventSink, val value: String, val enabled: State, val kind: Byte) : Callback {
    override fun invoke(): Any? = onAction.invoke(value)
}

/** Starts the activity of the intent from the launch target. */
class ActionClickLambda(val target: LaunchTarget, val intent: Intent, val kind: Byte) : Callback {
    override fun invoke(): Any? {
        target.launch(intent)
        return Unit
    }
}

/** A row's label: its text. */
class ItemLambda(val text: String, val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? =
        TextKt.Text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer as Composer, 0, 0, 0)
}

/** What the settings screen starts other activities from. */
class LaunchTarget(val context: Context) {
    fun launch(intent: Intent) = context.startActivity(intent)
}

/** The stored theme mode by its stored value (ProfileInstallerCallback.findByValue). */
object ThemeModes {
    @JvmStatic
    fun findByValue(value: String): ThemeMode = ProfileInstallerCallback.findByValue(value)
}

/** The theme's text colours and whether it is dark, as ThemeKt provides them. */
class ThemeTextColors(@JvmField val primaryText: Long, @JvmField val secondaryText: Long, @JvmField val isDark: Boolean)

/** The default of ThemeKt's text colours (kind 21): unspecified colours, light. */
class FactoryLambda(val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = ThemeTextColors(Colors.unspecified, Colors.unspecified, false)
}

/** The theme's content (kind 10): the colour scheme is provided to the content. */
class ContentLambda(val colorScheme: AppColorScheme, val content: ComposableBlock, val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        composer as Composer
        composer.startProvider(Defaults.schemeKey, colorScheme)
        content.invoke(composer, 0)
        composer.endProvider()
        return Unit
    }
}

/** Composes again: the theme (kind 2), a saveable holder's key (kind 8) or ComposeTextUtils.ThemeAwareBlock (kind 21). */
class RestartLambda private constructor(val kind: Byte, val first: Any?, val second: Any?, val third: Any?, val changed: Int) : (Any?, Any?) -> Any? {
    constructor(content: ComposableBlock, changed: Int, kind: Byte) : this(kind, content, null, null, changed)

    constructor(holder: CachedStateHolder, key: Any?, content: ComposableContent, changed: Int, kind: Byte) : this(kind, holder, key, content, changed)

    constructor(observer: FlagObserver?, changed: Int, kind: Byte) : this(kind, observer, null, null, changed)

    override fun invoke(composer: Any?, force: Any?): Any? {
        val flags = RecomposeFlags.updateChangedFlags(changed or 1)
        if (kind.toInt() == 8) {
            (first as CachedStateHolder).provideState(second, third as ComposableContent, composer as Composer, flags)
        } else if (kind.toInt() == 21) {
            ComposeTextUtils.ThemeAwareBlock(first as FlagObserver?, composer as Composer, flags)
        } else {
            ThemeKt.GuilelessBopomofoTheme(first as ComposableBlock, composer as Composer, flags)
        }
        return Unit
    }
}

/** The user-interface settings' texts, sliders and choices. */
object Labels {
    @JvmStatic
    fun sectionTitle(text: String, composer: Composer, changed: Int) = SettingsComponents.SettingsTitle(text, composer, changed)

    @JvmStatic
    fun heading(text: String, composer: Composer, changed: Int) = SettingsComponents.SettingsHeader(text, composer, changed)

    @JvmStatic
    fun description(text: String, composer: Composer, changed: Int) = SettingsComponents.SettingsDescription(text, composer, changed)

    @JvmStatic
    fun caption(text: String, modifier: kr0?, color: Long, composer: Composer, changed: Int, defaults: Int) =
        SettingsComponents.SettingsDescription(text, composer, changed)

    /** A slider over the range, showing value; a moved slider hands its whole value to onChange. */
    @JvmStatic
    fun slider(value: Int, range: ValueRange, onChange: ValueSink, label: String, weight: Weight, composer: Composer, changed: Int) =
        SliderKt.Slider(value.toFloat(), { onChange.accept(Math.round(it as Float)); Unit }, range.start.toFloat()..range.end.toFloat(), composer)

    /** One radio button per choice; the picked one's value goes to onSelect. */
    @JvmStatic
    fun choices(items: List<*>, selected: String, onSelect: ValueSink, modifier: kr0?, composer: Composer, changed: Int, defaults: Int) {
        for (item in items) {
            item as ChoiceItem
            SwitchKt.RadioButton(item.label, item.value == selected, { onSelect.accept(item.value); Unit }, composer)
        }
    }
}

/** A choice of a list: its label and the value that is stored. */
class ChoiceItem(@JvmField val label: String, @JvmField val value: String)

/** A switch setting under SettingsComposable's name; build is the menu anchor's expandable modifier under ThemedTitleContent's. */
object Toggles {
    @JvmStatic
    fun build(interactions: Any?, expanded: Boolean, config: ActionConfig): kr0 = ModifierChain(listOf("expandable"))

    @JvmStatic
    fun switchSetting(labelId: Int, key: String, defaultValue: Boolean, composer: Composer, changed: Int) =
        SettingsSwitches.SettingsSwitch(labelId, key, defaultValue, composer, changed)
}

/** The haptic strength slider's range, and the default key height in dp. */
object SettingDefaults {
    @JvmField
    val strengthRange = ValueRange(0, 100)

    @JvmField
    val keyButtonHeight = KeyboardConstants.defaultKeyButtonHeight.toInt()
}

/** Stores a moved slider's value (kind 0, the haptic strength) or a picked theme (kind 1). */
class SliderClick(val context: Context, val preference: Holder4, val kind: Byte) : ValueSink {
    override fun accept(value: Any?) {
        preference.state.value = value
    }
}

/** Stores a moved key-height slider's value. */
class HeightChange(val preference: Holder4, val kind: Byte) : ValueSink {
    override fun accept(value: Any?) {
        preference.state.value = value
    }
}

/** A theme-mode tab's click (kind 0x14) picks its mode; a mode key's click (kind 0x19) counts a tap. */
class ModeClick(val mode: Any?, val cell: ValueReader, val kind: Byte) : EventSink {
    override fun invoke(value: Any?): Any? {
        (cell as ValueCell).setValue(if (kind.toInt() == 0x14) mode else IntValue((cell.getValue() as IntValue).value + 1))
        return Unit
    }
}

/** A theme-mode tab's label (kind 0) and its text below the icon (kind 1): the mode's name. */
class ModeLabel(val mode: ThemeMode, val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? =
        SettingsComponents.SettingsDescription(ResourcesKt.stringResource((mode as ThemeOption).label, composer as Composer), composer, 0)
}

/** A settings key's click: counts the tap in the cell. */
class SettingsClick(val settings: Settings, val taps: ValueCell, val kind: Byte) : ValueSink {
    override fun accept(value: Any?) {
        taps.setValue(IntValue((taps.getValue() as IntValue).value + 1))
    }
}

/** The keyboard's label row: its header and its label's text style. */
object KeyboardScreen {
    @JvmField
    val labelStyle: Any? = null

    /** The keyboard's own header belongs to the on-screen keyboard, which is not built yet; it shows nothing here. */
    @JvmStatic
    fun header(keyboard: KeyboardState, composer: Composer, changed: Int) {
    }
}

/** A menu's leading icon (kind 7): its name as text. */
class TitleIcon(val name: String, val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = SettingsComponents.SettingsDescription(name, composer as Composer, 0)
}

/** A menu's trailing icon (kind 2): shows whether the menu is open. */
class TitleLabel(val expanded: MutableState, val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? =
        SettingsComponents.SettingsDescription(if (expanded.value as Boolean) "▲" else "▼", composer as Composer, 0)
}
