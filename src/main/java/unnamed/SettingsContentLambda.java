/*
 * Implements a three-argument composable block whose behaviour is picked by the mode byte. Mode 0
 * lays out the general settings screen and every other mode emits one settings row per pair in a
 * list. Both branches take a layout scope, a composer and an integer of changed bits as p1, p2 and
 * p3, and both return the unit instance. Callbacks are stored in the composer and rebuilt only
 * when their captured inputs change or nothing is stored yet. Preference values decide which
 * optional sections are composed, and each section sits in a replaceable group with its own key.
 */
package unnamed;

import android.content.Intent;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import org.ghostsinthelab.apps.guilelessbopomofo.R;

public final class SettingsContentLambda implements TernaryFunction {
    /**
     * Selects the branch in invoke: 0 builds the settings screen and any other value builds list
     * rows.
     */
    public final byte mode;
    /**
     * Holds the launch target in mode 0 and the list of pairs in the other modes.
     */
    public final Object payload;
    /**
     * Holds the intent in mode 0 and the event sink for row actions in the other modes.
     */
    public final Object extra;
    /**
     * In mode 0 it picks the enabled or disabled status text; in the other modes it is captured by
     * each row's toggle callback.
     */
    public final MutableState serviceEnabled;

    public SettingsContentLambda(Object payload, Object extra, MutableState serviceEnabled, byte mode) {
        this.mode = mode;
        this.payload = payload;
        this.extra = extra;
        this.serviceEnabled = serviceEnabled;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        byte mode = this.mode;
        kotlin.Unit value = kotlin.Unit.INSTANCE;
        // Sentinel that rememberedValue returns when no value has been stored yet; it is compared
        // against that result below.
        Object any = ComposerConstants.EMPTY;
        State enabled = this.serviceEnabled;
        Object extra = this.extra;
        Object payload = this.payload;
        switch (mode) {
            case 0: {
                LaunchTarget target = (LaunchTarget) payload;
                Intent intent = (Intent) extra;
                LayoutScope scope = (LayoutScope) p1;
                Composer composer = (Composer) p2;
                int bits = (Integer) p3;
                // Acts only as a null check on the scope: calling getClass on null throws
                // NullPointerException before any UI is emitted.
                scope.getClass();
                // The second argument is false only when the bits have 16 set and 1 clear. For
                // example, 16 gives (16 & 17) == 16 and 17 gives 17. When shouldExecute returns
                // false, skipToGroupEnd keeps the previous output.
                if (composer.shouldExecute(bits & 1, (bits & 17) != 16)) {
                    SettingsComponents.SettingsTitle(ResourcesKt.stringResource(R.string.general_settings_label, composer), composer, 0);
                    SettingsComponents.SettingsHeader(ResourcesKt.stringResource(R.string.guileless_bopomofo_inputservice_status, composer), composer, 0);
                    SettingsComponents.SettingsDescription(ResourcesKt.stringResource(R.string.guileless_bopomofo_service_status_description, composer), composer, 0);
                    HorizontalBias centerBias = Alignment.HorizontalCenter;
                    // Because the bias is centre rather than start, rememberPair takes its
                    // remembered path instead of returning the shared default pair.
                    RememberedPair rememberedPair = RememberedPairs.rememberPair(Keys.DefaultKey, centerBias, composer, 48);
                    long compositionId = composer.compositionId;
                    // Folds the 64-bit id into an int by XOR-ing its high and low halves; for
                    // example, 0x1_00000002 becomes 1 ^ 2 = 3.
                    int groupIdHash = (int) (compositionId ^ (compositionId >>> 32));
                    CompositionLocalMap compositionLocals = composer.currentCompositionLocalMap();
                    EmptyModifier eligibleModifier = EmptyModifier.Default;
                    ScrollState scrollState = ScrollHelpers.rememberScrollState(composer, eligibleModifier);
                    NodeCompanions.Default.getClass();
                    // A fresh node is created while the composer is inserting; otherwise the node
                    // already in that slot is reused.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(LayoutNodes.Constructor);
                    } else {
                        composer.useNode();
                    }
                    // The pair, the composition locals, the hash and the scroll state are written
                    // into the node through Updater.
                    Updater.set(Alignment.SetModifier, composer, rememberedPair);
                    Updater.set(Alignment.SetDensity, composer, compositionLocals);
                    Integer boxed = groupIdHash;
                    Updater.set(Alignment.SetVersion, composer, boxed);
                    Updater.end(composer);
                    Updater.set(Alignment.SetLayout, composer, scrollState);
                    TextKt.Text(ResourcesKt.stringResource(R.string.guileless_bopomofo_service_status, composer), new Emphasis(1.0F, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140);
                    // Reads the current service state so the status line follows it when the state
                    // changes.
                    int textId = ((Boolean) enabled.getValue()).booleanValue() ? R.string.service_is_enabled : R.string.service_is_disabled;
                    SettingsComponents.SettingsStatus(ResourcesKt.stringResource(textId, composer), null, 0, composer, 0, 6);
                    // Closes the group opened before the node, after the title text and the status
                    // line.
                    composer.endReplaceableGroup(true);
                    String title = ResourcesKt.stringResource(R.string.launch_input_method_system_settings, composer);
                    // The non-short-circuit | makes both changedInstance calls run, so the
                    // composer checks both arguments on every pass.
                    boolean changed = composer.changedInstance(target) | composer.changedInstance(intent);
                    Object value2 = composer.rememberedValue();
                    if (changed || value2 == any) {
                        // The stored click callback captures both the target and the intent, which
                        // is why a change to either one rebuilds it.
                        value2 = new ActionClickLambda(target, intent, (byte) 16);
                        composer.updateRememberedValue(value2);
                    }
                    SettingsComponents.SettingsButton(title, (Callback) value2, Utils.paddingValues(eligibleModifier, 0.0F, 8.0F, 0.0F, 0.0F, 13), false, composer, 384, 8);
                    int headerId = R.string.bopomofo_keyboard_layout;
                    SettingsComponents.SettingsHeader(ResourcesKt.stringResource(headerId, composer), composer, 0);
                    int descriptionId = R.string.bopomofo_keyboard_layout_description;
                    SettingsComponents.SettingsDescription(ResourcesKt.stringResource(descriptionId, composer), composer, 0);
                    // Reads the stored keyboard layout under user_keyboard_layout, falling back to
                    // KB_DEFAULT.
                    PreferenceState kbLayoutPreference = Preferences.stringPreference("user_keyboard_layout", "KB_DEFAULT", composer);
                    Locals locals = LocalsHolder.LocalResources;
                    Resources consumedResources = (Resources) composer.consume(locals);
                    int arrayId = R.array.on_screen_bopomofo_keyboard_layouts;
                    // The displayed labels come from the resource array, while the stored values
                    // come from SettingsSwitches.layoutValues; the dropdown receives both lists.
                    List keyboardLayoutsList = ArraysKt.toList(consumedResources.getStringArray(arrayId));
                    List preferenceValuesList = SettingsSwitches.layoutValues;
                    PreferenceValue kbLayoutPreferenceState = kbLayoutPreference.value;
                    PreferenceValue kbLayoutPreferenceValue = kbLayoutPreference.value;
                    String prefString = (String) kbLayoutPreferenceState.getValue();
                    // The callback that writes the chosen layout is rebuilt only when the
                    // preference object changes.
                    boolean changed2 = composer.changed(kbLayoutPreference);
                    Object value3 = composer.rememberedValue();
                    if (changed2 || value3 == any) {
                        value3 = new PreferenceChangeLambda(kbLayoutPreference, (byte) 4);
                        composer.updateRememberedValue(value3);
                    }
                    SettingsComponents.SettingsDropdown(keyboardLayoutsList, preferenceValuesList, prefString, (EventSink) value3, null, null, composer, 0, 48);
                    // The HSU switch is composed only while the stored layout equals KB_HSU. The
                    // other branch opens an empty group with a different key, so each state has
                    // its own group.
                    if (Utils.areEqual((String) kbLayoutPreferenceValue.getValue(), "KB_HSU")) {
                        composer.startReplaceableGroup(1836870197);
                        int switchId = R.string.switch_display_hsu_qwerty_layout;
                        SettingsSwitches.SettingsSwitch(switchId, "user_display_hsu_qwerty_layout", false, composer, 432);
                        composer.endReplaceableGroup(false);
                    } else {
                        composer.startReplaceableGroup(1836994166);
                        composer.endReplaceableGroup(false);
                    }
                    // Same pattern for the ETEN 26 switch, keyed on KB_ET26.
                    if (Utils.areEqual((String) kbLayoutPreferenceValue.getValue(), "KB_ET26")) {
                        composer.startReplaceableGroup(1837070767);
                        int switchId2 = R.string.switch_display_eten26_qwerty_layout;
                        SettingsSwitches.SettingsSwitch(switchId2, "user_display_eten26_qwerty_layout", false, composer, 432);
                        composer.endReplaceableGroup(false);
                    } else {
                        composer.startReplaceableGroup(1837200502);
                        composer.endReplaceableGroup(false);
                    }
                    int engineHeaderId = R.string.textViewSettingsConversionEngines;
                    SettingsComponents.SettingsHeader(ResourcesKt.stringResource(engineHeaderId, composer), composer, 0);
                    int engineDescId = R.string.textViewSettingsDescriptionConversionEngines;
                    SettingsComponents.SettingsDescription(ResourcesKt.stringResource(engineDescId, composer), composer, 0);
                    SettingsSwitches.SettingsConversion("user_conversion_engine", composer, 6);
                    int spaceHeaderId = R.string.space_as_selection_key;
                    SettingsComponents.SettingsHeader(ResourcesKt.stringResource(spaceHeaderId, composer), composer, 0);
                    int spaceDescId = R.string.space_as_selection_key_description;
                    SettingsComponents.SettingsDescription(ResourcesKt.stringResource(spaceDescId, composer), composer, 0);
                    // Read here with default true so the cycling section below can follow it. The
                    // switch on the next lines writes the same key with the same default.
                    PreferenceState spaceSelectionPref = Preferences.booleanPreference("user_enable_space_as_selection", true, composer);
                    int spaceSwitchId = R.string.space_as_selection_key_switch_label;
                    SettingsSwitches.SettingsSwitch(spaceSwitchId, "user_enable_space_as_selection", true, composer, 432);
                    // The candidate-cycling dropdown appears only while space-as-selection is on.
                    if (((Boolean) spaceSelectionPref.value.getValue()).booleanValue()) {
                        composer.startReplaceableGroup(1837946517);
                        int cycleDescId = R.string.space_cycles_candidates_description;
                        SettingsComponents.SettingsDescription(ResourcesKt.stringResource(cycleDescId, composer), composer, 0);
                        // Integer preference with default 0 that holds the chosen cycling option.
                        PreferenceState candidateCyclePref = Preferences.intPreference("user_space_cycles_candidates", 0, composer, 54);
                        int entriesArrayId = R.array.space_cycles_candidates_entries;
                        List cycleEntriesList = ArraysKt.toList(((Resources) composer.consume(locals)).getStringArray(entriesArrayId));
                        Iterable candidatesIterable = SettingsSwitches.candidateValues;
                        // Each candidate number becomes its decimal string, for example 0 becomes
                        // "0". The current value is turned into a string the same way below, so
                        // the dropdown compares strings with strings.
                        ArrayList cycleValuesList = new ArrayList(CollectionsKt.collectionSizeOrDefault(candidatesIterable, 10));
                        Iterator iter = candidatesIterable.iterator();
                        while (iter.hasNext()) {
                            Number numberVal = (Number) iter.next();
                            cycleValuesList.add(String.valueOf(numberVal.intValue()));
                        }
                        String intVal = String.valueOf(((Number) candidateCyclePref.value.getValue()).intValue());
                        boolean changed3 = composer.changed(candidateCyclePref);
                        Object value4 = composer.rememberedValue();
                        if (changed3 || value4 == any) {
                            // Same remember-or-rebuild rule, with a callback that writes the
                            // integer preference.
                            value4 = new PreferenceChangeLambda(candidateCyclePref, (byte) 5);
                            composer.updateRememberedValue(value4);
                        }
                        SettingsComponents.SettingsDropdown(cycleEntriesList, cycleValuesList, intVal, (EventSink) value4, null, null, composer, 0, 48);
                        composer.endReplaceableGroup(false);
                    } else {
                        composer.startReplaceableGroup(1838439510);
                        composer.endReplaceableGroup(false);
                    }
                    int phraseChoiceId = R.string.rearward_phrase_choice;
                    SettingsComponents.SettingsHeader(ResourcesKt.stringResource(phraseChoiceId, composer), composer, 0);
                    int phraseChoiceDescId = R.string.rearward_phrase_choice_description;
                    SettingsComponents.SettingsDescription(ResourcesKt.stringResource(phraseChoiceDescId, composer), composer, 0);
                    int phraseSwitchId = R.string.rearward_phrase_choice_switch;
                    SettingsSwitches.SettingsSwitch(phraseSwitchId, "user_phrase_choice_rearward", false, composer, 432);
                    int learnHeaderId = R.string.learning_from_typing;
                    SettingsComponents.SettingsHeader(ResourcesKt.stringResource(learnHeaderId, composer), composer, 0);
                    int learnDescId = R.string.learning_from_typing_description;
                    SettingsComponents.SettingsDescription(ResourcesKt.stringResource(learnDescId, composer), composer, 0);
                    PreferenceState learnTypingPref = Preferences.booleanPreference("user_learn_from_typing", true, composer);
                    int learnSwitchId = R.string.learning_from_typing_switch;
                    SettingsSwitches.SettingsSwitch(learnSwitchId, "user_learn_from_typing", true, composer, 432);
                    // The learn-new-words switch appears only while learning from typing is on.
                    if (((Boolean) learnTypingPref.value.getValue()).booleanValue()) {
                        composer.startReplaceableGroup(1839164755);
                        int newWordsDescId = R.string.learn_new_words_description;
                        SettingsComponents.SettingsDescription(ResourcesKt.stringResource(newWordsDescId, composer), composer, 0);
                        int newWordsSwitchId = R.string.learn_new_words_switch;
                        SettingsSwitches.SettingsSwitch(newWordsSwitchId, "user_learn_new_words", false, composer, 432);
                        composer.endReplaceableGroup(false);
                    } else {
                        composer.startReplaceableGroup(1839352150);
                        composer.endReplaceableGroup(false);
                    }
                    int englishHeaderId = R.string.english_prediction;
                    SettingsComponents.SettingsHeader(ResourcesKt.stringResource(englishHeaderId, composer), composer, 0);
                    int englishDescId = R.string.english_prediction_description;
                    SettingsComponents.SettingsDescription(ResourcesKt.stringResource(englishDescId, composer), composer, 0);
                    PreferenceState englishPredictionPref = Preferences.booleanPreference("user_enable_english_prediction", false, composer);
                    int englishSwitchId = R.string.english_prediction_switch;
                    SettingsSwitches.SettingsSwitch(englishSwitchId, "user_enable_english_prediction", false, composer, 432);
                    // The English sub-options appear only while English prediction is on, and they
                    // contain a further nested condition.
                    if (((Boolean) englishPredictionPref.value.getValue()).booleanValue()) {
                        composer.startReplaceableGroup(1839848801);
                        int nextWordDescId = R.string.english_next_word_prediction_description;
                        SettingsComponents.SettingsDescription(ResourcesKt.stringResource(nextWordDescId, composer), composer, 0);
                        int nextWordSwitchId = R.string.english_next_word_prediction_switch;
                        SettingsSwitches.SettingsSwitch(nextWordSwitchId, "user_enable_english_next_word_prediction", false, composer, 432);
                        int englishLearnDescId = R.string.english_learning_description;
                        SettingsComponents.SettingsDescription(ResourcesKt.stringResource(englishLearnDescId, composer), composer, 0);
                        PreferenceState englishLearningPref = Preferences.booleanPreference("user_enable_english_learning", false, composer);
                        int englishLearnSwitchId = R.string.english_learning_switch;
                        SettingsSwitches.SettingsSwitch(englishLearnSwitchId, "user_enable_english_learning", false, composer, 432);
                        // The colour section appears only while English learning is also on. Both
                        // branches start a group and share the single end call that follows.
                        if (((Boolean) englishLearningPref.value.getValue()).booleanValue()) {
                            composer.startReplaceableGroup(-217723323);
                            SettingsSwitches.ColorSection(0, composer);
                        } else {
                            composer.startReplaceableGroup(1840535606);
                        }
                        composer.endReplaceableGroup(false);
                        // Closes the outer group opened when English prediction was found on.
                        composer.endReplaceableGroup(false);
                    } else {
                        composer.startReplaceableGroup(1840545526);
                        composer.endReplaceableGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return value;
            }
            default: {
                // Each element is a Pair of two strings. The first string becomes the row label
                // and the second is passed to the row's toggle callback; an empty list emits no
                // rows.
                List il = (List) payload;
                EventSink onAction = (EventSink) extra;
                LayoutScope scope = (LayoutScope) p1;
                Composer composer = (Composer) p2;
                int flags = (Integer) p3;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    Iterable filter = il;
                    Iterator iter = filter.iterator();
                    while (iter.hasNext()) {
                        Pair element = (Pair) iter.next();
                        String val1 = (String) element.first;
                        String val2 = (String) element.second;
                        // The label is a composable wrapping the first string, created under a
                        // fixed key.
                        ComposableBlock label = Preferences.composableLambda(-212260180, new ItemLambda(val1, (byte) 8), composer);
                        // The non-short-circuit | checks both the sink and the value, so a change
                        // to either one rebuilds the callback.
                        boolean compare = composer.changed(onAction) | composer.changed(val2);
                        Object value2 = composer.rememberedValue();
                        if (compare || value2 == any) {
                            // The callback captures the sink, the pair's second string and the
                            // shared state.
                            value2 = new ToggleLambda(onAction, val2, enabled, (byte) 9);
                            composer.updateRememberedValue(value2);
                        }
                        ItemsKt.SettingsRow(label, (Callback) value2, null, false, null, RowDefaults.Default, composer, 6);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return value;
            }
        }
    }
}
