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
    val layoutValues: List<String> = KeyboardLayout.entries.map { it.name }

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
    override fun a(): Any? = onAction.invoke(value)
}

/** Starts the activity of the intent from the launch target. */
class ActionClickLambda(val target: LaunchTarget, val intent: Intent, val kind: Byte) : Callback {
    override fun a(): Any? {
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
