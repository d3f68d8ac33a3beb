/*
 * Keeps a keyboard UI state object in step with stored SharedPreferences and with the shared
 * Chewing engine held in ChewingHolder. Public entry points such as startSession, refreshCursor
 * and dispatchMode end in refreshKeyboard or updateCandidates. refreshKeyboard picks a layout path
 * from the engine's Chinese/English mode and from whether a physical keyboard is present. The
 * layout paths call setMode, set the engine's keyboard type and then reload visual preferences or
 * engine modes. setMode asks the service for fresh suggestions only when the mode really
 * changes. candidatePageOffset and lastCursor carry paging state between repeated candidate
 * requests.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.IntIterator;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import org.ghostsinthelab.apps.guilelessbopomofo.Chewing;
import org.ghostsinthelab.apps.guilelessbopomofo.GuilelessBopomofoService;

public final class PreferenceSyncer {

    /**
     * Key sets that group the preference names; the three visual keys are exactly the ones
     * loadPreferences reads.
     */
    public static final Set visualPrefKeys = SetsKt.setOf(new String[]{"user_key_button_height", "user_enable_ime_switch", "user_outline_keys"});
    public static final Set layoutPrefKeys = SetsKt.setOf(new String[]{"user_keyboard_layout", "user_physical_keyboard_layout", "user_display_hsu_qwerty_layout", "user_display_eten26_qwerty_layout", "user_enable_double_touch_ime_switch"});
    public static final Set mainModes = SetsKt.setOf(new KeyboardMode[]{KeyboardMode.MAIN, KeyboardMode.COMPACT, KeyboardMode.QWERTY});
    /**
     * refreshCursor checks this set to decide whether an open candidate list must be closed in the
     * engine before refreshing.
     */
    public static final Set candidateModes = SetsKt.setOf(new KeyboardMode[]{KeyboardMode.SYMBOLS, KeyboardMode.CANDIDATES});
    public final KeyboardState state;
    public final SharedPreferences prefs;
    public final ImeStatus imeState;
    public final GuilelessBopomofoService service;
    /**
     * How many pages dispatchMode advances on the next candidate request; set back to 0 by
     * startSession, by a cursor move, or when no further page exists.
     */
    public int candidatePageOffset;
    /**
     * Cursor position seen at the last candidate request. It starts at -1 and refreshCursor resets
     * it to -1, so the next request compares the engine cursor against that value.
     */
    public int lastCursor;

    public PreferenceSyncer(KeyboardState state, SharedPreferences prefs, ImeStatus imeState, GuilelessBopomofoService service) {
        // getClass() serves as a null check, so a null state, prefs or imeState throws
        // NullPointerException here; service is stored without a check.
        state.getClass();
        prefs.getClass();
        imeState.getClass();
        this.state = state;
        this.prefs = prefs;
        this.imeState = imeState;
        this.service = service;
        this.lastCursor = -1;
    }

    public final void loadPreferences() {
        // The stored height, or the default when none is stored, is clamped into
        // keyButtonHeightRange. A value below first becomes first, a value above last becomes
        // last, and anything in between is kept.
        int height = prefs.getInt("user_key_button_height", (int) KeyboardConstants.defaultKeyButtonHeight);
        IntRangeHolder intRange = KeyboardConstants.keyButtonHeightRange;
        intRange.getClass();
        int last = intRange.last;
        int first = intRange.first;
        // An empty range throws before clamping, so a bad range fails loudly instead of yielding
        // an arbitrary height.
        if(intRange.isEmpty())
            throw new IllegalArgumentException("Cannot coerce value to an empty range: "
                    + intRange
                    + ".");
        int coerced;
        if(height < Integer.valueOf(first).intValue())
            coerced = Integer.valueOf(first).intValue();
        else if(height > Integer.valueOf(last).intValue())
            coerced = Integer.valueOf(last).intValue();
        else
            coerced = height;
        state.keyButtonHeight.setIntValue(coerced);

        // Both switches read false when the key was never stored.
        boolean enableImeSwitch = prefs.getBoolean("user_enable_ime_switch", false);
        state.imeSwitchEnabled.setValue(Boolean.valueOf(enableImeSwitch));

        boolean outlineKeys = prefs.getBoolean("user_outline_keys", false);
        state.outlineKeys.setValue(Boolean.valueOf(outlineKeys));
    }

    /**
     * Closes any open candidate list and restarts paging, then asks for fresh suggestions. When
     * the flag is true, a cursor sync follows it. refreshKeyboard then chooses the layout
     * for the engine's current mode.
     */
    public final void startSession(boolean syncCursor) {
        Chewing c = ChewingHolder.chewing;
        Chewing.closeCandidates(c);
        candidatePageOffset = 0;
        service.dispatch(SuggestionsRefresh.INSTANCE);
        if(syncCursor)
            service.dispatch(CursorSync.INSTANCE);
        refreshKeyboard();
    }

    /**
     * Copies the engine's modes into state. An engine value of 1 maps to true, and any other value
     * maps to false.
     */
    public final void syncModes() {
        Chewing c = ChewingHolder.chewing;
        boolean chineseMode = c.getChiEngMode(c.context) == 1;
        state.chineseMode.setValue(chineseMode);
        boolean fullShapeMode = c.getShapeMode(c.context) == 1;
        state.fullShapeMode.setValue(fullShapeMode);
    }

    /**
     * Switches to CANDIDATES first, so other modes' candidates are not cleared mid-fill. With a
     * physical keyboard it shows a LIST of the engine's current page, each item with a selection
     * key. Otherwise it shows a GRID backed by a CandidateList sized to the engine's total choice
     * count.
     */
    public final void updateCandidates() {
        setMode(KeyboardMode.CANDIDATES);
        if(imeState.hasPhysicalKeyboard) {
            state.candidateViewMode.setValue(CandidateViewMode.LIST);
            Chewing c = ChewingHolder.chewing;
            int currentPage = c.candCurrentPage(c.context);
            int choicePerPage = c.candChoicePerPage(c.context);
            int[] selKey = c.getSelKey(c.context);
            // The half-open range of engine indices on the current page. For example, page 2 with
            // 10 per page gives 20 until 30, which is indices 20 to 29.
            IntProgression indices = RangesKt.until(currentPage * choicePerPage,
                    (currentPage * choicePerPage) + choicePerPage);
            ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(indices, 10));
            IntIterator indexIterator = indices.iterator();
            while(indexIterator.hasNext()) {
                int index = indexIterator.nextInt();
                String candidate = c.candStringByIndexStatic(index, c.context);
                items.add(new CandidatePair(Integer.valueOf(index), candidate));
            }

            // skip blank candidates
            ArrayList nonEmptyCandidates = new ArrayList();
            {
                Iterator iteratorOfAny1 = items.iterator();
                while(iteratorOfAny1.hasNext()) {
                    Object element = iteratorOfAny1.next();
                    if(!StringsKt.isBlank((String) ((CandidatePair) element).second))
                        nonEmptyCandidates.add(element);
                }
            }
            // After filtering, i counts positions among the kept candidates, while CandidateItem
            // keeps the engine index. If index 21 is blank, index 22 is paired with selKey[1].
            ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(nonEmptyCandidates, 10));
            {
                int i = 0;
                Iterator iterator2 = nonEmptyCandidates.iterator();
                while(iterator2.hasNext()) {
                    Object item = iterator2.next();
                    int i3 = i + 1;
                    if(i < 0)
                        CollectionsKt.throwIndexOverflow();
                    CandidatePair candidatePair = (CandidatePair) item;
                    int index = ((Number) candidatePair.first).intValue();
                    String text = (String) candidatePair.second;
                    // selection key for this position, if there is one
                    Integer selectionKey = null;
                    if(i >= 0 && i < selKey.length)
                        selectionKey = selKey[i];
                    // The char '\0' is used when selKey has no entry for this position.
                    char keyChar = selectionKey != null ? (char) selectionKey.intValue() : '\0';
                    result.add(new CandidateItem(index, text, keyChar));
                    i = i3;
                }

            }
            state.candidates.setValue(result);
        } else {
            state.candidateViewMode.setValue(CandidateViewMode.GRID);
            Chewing c = ChewingHolder.chewing;
            int candidateSize = c.candTotalChoice(c.context);
            CandidateList list = new CandidateList(candidateSize);
            state.candidates.setValue(list);
        }
        // The counter is incremented on every call, so observers see a change even when the new
        // list equals the old one.
        int updateCount = state.candidateUpdateCount.getIntValue() + 1;
        state.candidateUpdateCount.setIntValue(updateCount);
    }

    /**
     * In SYMBOLS or CANDIDATES mode this closes the engine's candidates and forgets lastCursor
     * before refreshing. refreshKeyboard then moves the mode to a keyboard mode.
     */
    public final void refreshCursor() {
        KeyboardMode m = state.currentMode();
        if(candidateModes.contains(m)) {
            Chewing c = ChewingHolder.chewing;
            Chewing.closeCandidates(c);
            lastCursor = -1;
        }
        refreshKeyboard();
    }

    /**
     * Does nothing when the mode is unchanged. Candidates are cleared for every mode except
     * CANDIDATES and SYMBOLS, and the event is dispatched only after state holds the new mode.
     */
    public final void setMode(KeyboardMode mode) {
        if(state.currentMode() == mode)
            return;
        state.mode.setValue(mode);
        if(mode != KeyboardMode.CANDIDATES && mode != KeyboardMode.SYMBOLS)
            state.candidates.setValue(EmptyList.INSTANCE);
        service.dispatch(SuggestionsRefresh.INSTANCE);
    }

    /**
     * With a physical keyboard this defers to applyPhysicalLayout. Otherwise it looks up the
     * stored layout name among KeyboardLayout entries and falls back to KB_DEFAULT when no entry
     * matches. It then sets the engine's keyboard type from that layout, picks the on-screen
     * variant, and reloads visual preferences.
     */
    public final void applyLayout() {
        if(imeState.hasPhysicalKeyboard) {
            applyPhysicalLayout();
            return;
        }
        setMode(KeyboardMode.MAIN);
        String string = prefs.getString("user_keyboard_layout", "KB_DEFAULT");
        KeyboardLayout.Companion.getClass();
        Iterator iterator = KeyboardLayout.entryList.iterator();

        KeyboardLayout keyboardLayout = null;
        while(iterator.hasNext()) {
            Object element = iterator.next();
            if(Intrinsics.areEqual(((KeyboardLayout) element).layoutName, string)) {
                keyboardLayout = (KeyboardLayout) element;
                break;
            }
        }

        KeyboardLayout kLayout = keyboardLayout;
        if(kLayout == null)
            kLayout = KeyboardLayout.KB_DEFAULT;
        Chewing c = ChewingHolder.chewing;
        String type = kLayout.chewingKbType;
        int kb = c.keyboardTypeFromName(type);

        c.setKBType(kb, c.context);

        LayoutVariant variant;
        // The engine type is already set at this point, so the two QWERTY display preferences only
        // change the variant drawn on screen, not the engine's layout.
        switch(kLayout.ordinal()) {
            case 0:
                variant = LayoutVariant.DACHEN;
                break;

            case 1:
                if(prefs.getBoolean("user_display_hsu_qwerty_layout", false))
                    variant = LayoutVariant.HSU_QWERTY;
                else
                    variant = LayoutVariant.HSU;
                break;

            case 2:
                variant = LayoutVariant.ET41;
                break;

            case 3:
                if(prefs.getBoolean("user_display_eten26_qwerty_layout", false))
                    variant = LayoutVariant.ET26_QWERTY;
                else
                    variant = LayoutVariant.ET26;
                break;

            case 4:
                variant = LayoutVariant.DACHEN_CP26;
                break;

            case 5:
                variant = LayoutVariant.DACHEN_COMPACT;
                break;

            default:
                throw new NoWhenBranchMatchedException();
        }

        state.layoutVariant.setValue(variant);

        loadPreferences();
    }

    /**
     * Uses COMPACT mode and sets the engine keyboard type from the physical-keyboard preference;
     * that step is skipped if the stored string is null. It ends with syncModes rather than
     * loadPreferences.
     */
    public final void applyPhysicalLayout() {
        setMode(KeyboardMode.COMPACT);
        String physicalLayout = prefs.getString("user_physical_keyboard_layout", "KB_DEFAULT");
        if(physicalLayout != null) {
            Chewing c = ChewingHolder.chewing;
            int kbType = c.keyboardTypeFromName(physicalLayout);
            c.setKBType(kbType, c.context);
        }
        syncModes();
    }

    /**
     * Dispatches on the mode's ordinal. Ordinals 0 and 3 refresh the keyboard. Ordinal 2 pages
     * through candidates. Ordinal 1 opens the symbol list. Ordinal 4 applies the physical layout.
     */
    public final void dispatchMode(KeyboardMode mode) {
        switch(mode.ordinal()) {
            case 0:
            case 3:
                refreshKeyboard();
                break;

            case 2:
                Chewing c = ChewingHolder.chewing;
                int cursor = c.cursorCurrent(c.context);
                // If the cursor moved since the last request, paging starts over at offset 0 and
                // the new cursor is remembered.
                if(cursor != lastCursor) {
                    candidatePageOffset = 0;
                    lastCursor = c.cursorCurrent(c.context);
                }
                int pages = candidatePageOffset;
                // move forward to the page reached by earlier presses
                for(int i = 0; i < pages; i++) {
                    c.candListNext(c.context);
                }
                // The offset grows while the engine reports a next page and drops to 0 otherwise,
                // so repeated requests step forward and then wrap. For example, offset 0 shows the
                // first page and sets 1, the next request advances once and sets 2, and so on
                // until the last page resets it.
                boolean hasNext = c.candListHasNext(c.context);
                if(hasNext)
                    candidatePageOffset++;
                else
                    candidatePageOffset = 0;
                updateCandidates();
                break;

            case 1:
                // The mode is set to SYMBOLS before any engine calls, so updateCandidates' switch
                // to CANDIDATES is the change that dispatches the final event.
                setMode(KeyboardMode.SYMBOLS);
                Chewing chewing = ChewingHolder.chewing;
                Chewing.closeCandidates(chewing);
                // The symbol list is reached by closing candidates, sending the backtick key to
                // the engine, and then opening candidates.
                chewing.handleDefault('`', chewing.context);
                chewing.candOpen(chewing.context);
                updateCandidates();
                break;

            case 4:
                applyPhysicalLayout();
                break;

            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Chinese mode goes to applyLayout, which itself routes physical keyboards to
     * applyPhysicalLayout. Otherwise a physical keyboard uses applyPhysicalLayout, and a touch
     * keyboard uses QWERTY with the visual preferences reloaded.
     */
    public final void refreshKeyboard() {
        Chewing c = ChewingHolder.chewing;
        if(c.getChiEngMode(c.context) == 1) {
            applyLayout();
        } else if(imeState.hasPhysicalKeyboard) {
            applyPhysicalLayout();
        } else {
            setMode(KeyboardMode.QWERTY);
            loadPreferences();
        }
    }

}
