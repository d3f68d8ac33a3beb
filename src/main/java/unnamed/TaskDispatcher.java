package unnamed;

import android.content.res.AssetManager;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

import androidx.collection.MutableScatterSet;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Job;

import org.ghostsinthelab.apps.guilelessbopomofo.Chewing;
import org.ghostsinthelab.apps.guilelessbopomofo.GuilelessBopomofoService;
import org.ghostsinthelab.apps.guilelessbopomofo.R;

public final class TaskDispatcher extends FunctionReferenceImpl implements Function1 {
    public final byte kind;

    public TaskDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            byte kind = this.kind;
            Unit unit = Unit.INSTANCE;
            int result = 0;
            Object receiver = this.receiver;
            IBinder binder = null;
            InputMethodManager manager = null;
            Object value = null;
            switch (kind) {
                case 0:
                    {
                        boolean booleanValue = (Boolean) o;
                        l node = (l) receiver;
                        MutableScatterSet pressed = node.I;
                        if (booleanValue) {
                            node.I0();
                        } else {
                            if (node.u != null) {
                                Object[] elements = pressed.elements;
                                long[] metadata = pressed.metadata;
                                int lastGroup = metadata.length - 2;
                                if (lastGroup >= 0) {
                                    int group = 0;
                                    // walk every occupied slot of the set, eight slots per metadata word
                                    while (true) {
                                        long slots = metadata[group];
                                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                            int count = 8 - (~(group - lastGroup) >>> 31);
                                            for (int index = 0; index < count; index++) {
                                                if ((slots & 0xffL) < 128L) {
                                                    k51 interaction = (k51) elements[(group << 3) + index];
                                                    ws1.D(node.j0(), null, new j(node, interaction, null, (byte) 0), 3);
                                                }
                                                slots >>= 8;
                                            }
                                            if (count != 8) {
                                                break;
                                            }
                                        }
                                        if (group == lastGroup) {
                                            break;
                                        }
                                        group++;
                                    }
                                }
                                k51 current = node.K;
                                if (current != null) {
                                    ws1.D(node.j0(), null, new j(node, current, null, (byte) 1), 3);
                                }
                            }
                            pressed.clear();
                            node.K = null;
                            node.J0();
                        }
                        return unit;
                    }
                case 1:
                    {
                        String path = (String) o;
                        path.getClass();
                        return ((AssetManager) receiver).open(path);
                    }
                case 2:
                    {
                        String path = (String) o;
                        path.getClass();
                        return ((AssetManager) receiver).open(path);
                    }
                case 3:
                    {
                        ServiceEvent event = (ServiceEvent) o;
                        event.getClass();
                        GuilelessBopomofoService service = (GuilelessBopomofoService) receiver;
                        byte classInit = GuilelessBopomofoService.classInit;
                        service.getClass();
                        if (event.needsChewing() && !GuilelessBopomofoService.isChewingConnected()) {
                            Log.w(service.logTag, Reflection.getOrCreateKotlinClass(event.getClass()).getSimpleName() + " dropped: libchewing is not connected");
                        } else {
                            CursorController cursorController = service.cursorController;
                            SuggestionController suggestions = service.suggestionController;
                            boolean bufferUpdated = event instanceof BufferUpdated;
                            KeyboardMode candidatesMode = KeyboardMode.CANDIDATES;
                            if (bufferUpdated) {
                                KeyboardState state = cursorController.state;
                                GuilelessBopomofoService owner = cursorController.service;
                                Chewing chewing = ChewingHolder.chewing;
                                chewing.cursorCurrent(chewing.context);
                                if (chewing.commitCheck(chewing.context) == 1) {
                                    String committed = chewing.commitString(chewing.context);
                                    owner.dispatch(new CommitText(committed));
                                    chewing.ack(chewing.context);
                                }
                                String bufferString = chewing.bufferStringStatic(chewing.context);
                                bufferString.getClass();
                                state.bufferText.setValue(bufferString);
                                state.bufferPending.setValue(Boolean.FALSE);
                                if (chewing.configGetInt("chewing.conversion_engine", chewing.context) == 0) {
                                    List candidateList = ChewingStatus.candidateList;
                                    if (chewing.candTotalChoice(chewing.context) > 0) {
                                        owner.dispatch(new SwitchMode(candidatesMode));
                                    }
                                }
                                cursorController.notifyCursor();
                                KeyboardState keyboardState = service.keyboardState;
                                String bopomofo = chewing.bopomofoStringStatic(chewing.context);
                                keyboardState.getClass();
                                bopomofo.getClass();
                                keyboardState.bopomofoText.setValue(bopomofo);
                                suggestions.refresh();
                            } else if (event instanceof SuggestionsRefresh) {
                                suggestions.refresh();
                            } else if (event instanceof SuggestionSelected) {
                                String word = ((SuggestionSelected) event).word;
                                suggestions.getClass();
                                word.getClass();
                                InputConnection ic = ((GuilelessBopomofoService) suggestions.serviceHolder.target)
                                        .getCurrentInputConnection();
                                if (ic != null) {
                                    CharSequence charSequence = ic.getTextBeforeCursor(48, 0);
                                    String previous = "";
                                    if (charSequence == null) {
                                        charSequence = "";
                                    }
                                    String text = TextBoundaries.currentWord(charSequence);
                                    ic.beginBatchEdit();
                                    try {
                                        ic.deleteSurroundingText(text.length(), 0);
                                        ic.commitText(word.concat(" "), 1);
                                    } finally {
                                        ic.endBatchEdit();
                                    }
                                    suggestions.commitState.autoSpacedText = word.concat(" ");
                                    if (suggestions.learningEnabled) {
                                        DictionaryLoader dict = suggestions.dictionary;
                                        String word2 = TextBoundaries.previousWord(charSequence);
                                        word2.getClass();
                                        DictionarySession wordHist = dict.session;
                                        if (wordHist != null) {
                                            WordList words = (WordList) dict.wordList.current;
                                            if (words != null) {
                                                String w1FromSuggestion = words.lookup(word);
                                                if (w1FromSuggestion != null) {
                                                    if (word2.length() <= 0 || words.lookup(word2) == null) {
                                                        word2 = null;
                                                    }
                                                    if (word2 != null) {
                                                        previous = word2;
                                                    }
                                                    // only valid word pairs are counted
                                                    if (WordHistoryFile.isValidWord(w1FromSuggestion)
                                                            && (previous.length() <= 0 || WordHistoryFile.isValidWord(previous))) {
                                                        Locale locale = Locale.ROOT;
                                                        locale.getClass();
                                                        String lowered = previous.toLowerCase(locale);
                                                        WordPair key = new WordPair(Objects.requireNonNull(lowered), w1FromSuggestion);
                                                        LinkedHashMap counts = wordHist.counts;
                                                        Integer count = (Integer) counts.get(key);
                                                        int next = (count != null ? count.intValue() : result) + 1;
                                                        counts.put(key, next > 1000000 ? 1000000 : next);
                                                        wordHist.markChanged();
                                                    }
                                                    dict.needsReload = true;
                                                    Job job = dict.pendingJob;
                                                    if (job != null) {
                                                        job.cancel(null);
                                                    }
                                                    dict.pendingJob = ws1.D(dict.scope, null, new DictionaryJob(dict, null, (byte) 1), 3);
                                                }
                                            }
                                        }
                                    }
                                }
                            } else if (event instanceof CursorSync) {
                                CursorController target = (CursorController) cursorController.cursorOwner.target;
                                Chewing chewing = ChewingHolder.chewing;
                                int cursorCurrent = chewing.cursorCurrent(chewing.context);
                                int last = chewing.bufferLen(chewing.context) - 1;
                                target.cursor = RangesKt.coerceIn(cursorCurrent, 0, last < 0 ? 0 : last);
                                cursorController.notifyCursor();
                            } else if (event instanceof CursorHome) {
                                ReferenceHolder holder = cursorController.cursorOwner;
                                Chewing chewing = ChewingHolder.chewing;
                                Chewing.prepareCursorMove(chewing);
                                chewing.handleHome(chewing.context);
                                ((CursorController) holder.target).cursor = 0;
                                cursorController.notifyCursor();
                            } else if (event instanceof CursorEnd) {
                                ReferenceHolder holder = cursorController.cursorOwner;
                                Chewing chewing = ChewingHolder.chewing;
                                Chewing.prepareCursorMove(chewing);
                                chewing.handleEnd(chewing.context);
                                CursorController target = (CursorController) holder.target;
                                int last = chewing.cursorCurrent(chewing.context) - 1;
                                target.cursor = last >= 0 ? last : result;
                                cursorController.notifyCursor();
                            } else if (event instanceof SwitchMode) {
                                SwitchMode switchMode = (SwitchMode) event;
                                PreferenceSyncer controller = service.keyboardController;
                                if (controller == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("keyboardController");
                                    throw null;
                                }
                                controller.dispatchMode(switchMode.mode);
                            } else if (event instanceof HideRequested) {
                                PreferenceSyncer controller = service.keyboardController;
                                if (controller == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("keyboardController");
                                    throw null;
                                }
                                if (PreferenceSyncer.mainModes.contains(controller.state.currentMode())) {
                                    service.requestHideSelf(0);
                                }
                            } else if (event instanceof CandidatesClose) {
                                PreferenceSyncer controller = service.keyboardController;
                                if (controller == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("keyboardController");
                                    throw null;
                                }
                                if (PreferenceSyncer.candidateModes.contains(controller.state.currentMode())) {
                                    controller.refreshCursor();
                                }
                            } else if (event instanceof CommitText) {
                                String text = ((CommitText) event).text;
                                CommitTracker tracker = suggestions.commitState;
                                text.getClass();
                                InputConnection ic = ((GuilelessBopomofoService) suggestions.serviceHolder.target)
                                        .getCurrentInputConnection();
                                if (ic != null) {
                                    ic.beginBatchEdit();
                                    try {
                                        String spaced = tracker.autoSpacedText;
                                        int length;
                                        if (spaced != null) {
                                            length = spaced.length();
                                        } else {
                                            length = 0;
                                        }
                                        if (length > 0) {
                                            CharSequence charSequence = ic.getTextBeforeCursor(length, 0);
                                            String lastSpaced = tracker.autoSpacedText;
                                            if (lastSpaced != null) {
                                                tracker.autoSpacedText = null;
                                                Set separators = TextBoundaries.separators;
                                                // drop the space added after the last suggestion when the new text calls for it
                                                if (text.length() > 0 && separators.contains(text.charAt(0))
                                                        && charSequence != null && StringsKt.endsWith(charSequence, lastSpaced, false)) {
                                                    ic.deleteSurroundingText(1, 0);
                                                }
                                            }
                                        }
                                        ic.commitText(text, 1);
                                    } finally {
                                        ic.endBatchEdit();
                                    }
                                }
                            } else if (event instanceof SwitchIme) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                    ImeCompat.switchToNextIme(service);
                                } else {
                                    Object systemService = service.getApplicationContext()
                                            .getSystemService("input_method");
                                    InputMethodManager imm;
                                    if (systemService instanceof InputMethodManager) {
                                        imm = (InputMethodManager) systemService;
                                    } else {
                                        imm = null;
                                    }
                                    if (imm != null) {
                                        Window window = service.getWindow().getWindow();
                                        if (window != null) {
                                            WindowManager.LayoutParams attributes = window.getAttributes();
                                            if (attributes != null) {
                                                binder = attributes.token;
                                                value = binder;
                                            }
                                        }
                                        imm.switchToNextInputMethod(binder, false);
                                    }
                                }
                            } else if (event instanceof ShowImePicker) {
                                Object systemService = ((GuilelessBopomofoService) service.serviceHolder.target)
                                        .getSystemService("input_method");
                                if (systemService instanceof InputMethodManager) {
                                    manager = (InputMethodManager) systemService;
                                    value = manager;
                                }
                                if (value != null) {
                                    manager.showInputMethodPicker();
                                }
                            } else if (event instanceof SendKey) {
                                SendKey sendKey = (SendKey) event;
                                suggestions.commitState.autoSpacedText = null;
                                service.sendDownUpKeyEvents(sendKey.keyCode);
                            } else if (event instanceof CandidateButtonSelected) {
                                CandidateButtonSelected selected = (CandidateButtonSelected) event;
                                PreferenceSyncer controller = service.keyboardController;
                                if (controller == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("keyboardController");
                                    throw null;
                                }
                                CandidateItem candidate = selected.candidate;
                                candidate.getClass();
                                Chewing chewing = ChewingHolder.chewing;
                                chewing.candChooseByIndex(candidate.index, chewing.context);
                                service.dispatch(BufferUpdated.INSTANCE);
                                if (ChewingStatus.isIdle()) {
                                    controller.refreshCursor();
                                } else {
                                    controller.updateCandidates();
                                }
                            } else if (event instanceof KeyByName) {
                                int keyCode = KeyEvent.keyCodeFromString(((KeyByName) event).keyName);
                                KeyEvent keyEvent = new KeyEvent(0, keyCode);
                                service.keyHandler().handleKeyEvent(keyEvent);
                            } else if (event instanceof CursorMoved) {
                                cursorController.cursor = ((CursorMoved) event).position;
                                cursorController.moveCursor(InputOrigin.TOUCHSCREEN);
                                PreferenceSyncer controller = service.keyboardController;
                                if (controller == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("keyboardController");
                                    throw null;
                                }
                                controller.dispatchMode(candidatesMode);
                            } else if (event instanceof ToggleChiEng) {
                                PreferenceSyncer controller = service.keyboardController;
                                if (controller == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("keyboardController");
                                    throw null;
                                }
                                KeyboardState state = controller.state;
                                ModifierState current = state.getModifierState();
                                ModifierState released = ModifierState.RELEASED;
                                if (current != released) {
                                    released.toString();
                                    state.modifierState.setValue(released);
                                }
                                PreferenceSyncer pref = service.keyboardController;
                                if (pref == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("keyboardController");
                                    throw null;
                                }
                                Chewing chewing = ChewingHolder.chewing;
                                int chiEngMode = chewing.getChiEngMode(chewing.context);
                                if (chiEngMode == 0) {
                                    chewing.setChiEngMode(1, chewing.context);
                                    pref.applyLayout();
                                } else if (chiEngMode == 1) {
                                    chewing.setChiEngMode(0, chewing.context);
                                    if (pref.imeState.hasPhysicalKeyboard) {
                                        pref.applyPhysicalLayout();
                                    } else {
                                        pref.setMode(KeyboardMode.QWERTY);
                                        pref.loadPreferences();
                                    }
                                }
                                suggestions.refresh();
                            } else if (event instanceof ToggleShape) {
                                Chewing chewing = ChewingHolder.chewing;
                                int shapeMode = chewing.getShapeMode(chewing.context);
                                long context = chewing.context;
                                String string;
                                if (shapeMode == 0) {
                                    chewing.setShapeMode(1, context);
                                    string = service.getString(R.string.full_width_mode);
                                    string.getClass();
                                } else {
                                    chewing.setShapeMode(0, context);
                                    string = service.getString(R.string.half_width_mode);
                                    string.getClass();
                                }
                                suggestions.refresh();
                                PreferenceSyncer pref2 = service.keyboardController;
                                if (pref2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("keyboardController");
                                    throw null;
                                }
                                if (pref2.state.currentMode() == KeyboardMode.COMPACT) {
                                    PreferenceSyncer pref = service.keyboardController;
                                    if (pref == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("keyboardController");
                                        throw null;
                                    }
                                    pref.syncModes();
                                } else {
                                    Toast.makeText(service.getApplicationContext(),
                                            service.getString(R.string.shape_mode_changed, string), Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                fallback: {
                                    if (event instanceof EnterPressed) {
                                        EnterPressed enter = (EnterPressed) event;
                                        suggestions.commitState.autoSpacedText = null;
                                        EnterAction action = GuilelessBopomofoService.resolveEnterAction(
                                                service.getCurrentInputEditorInfo(), enter.key);
                                        InputConnection ic = service.getCurrentInputConnection();
                                        if (action instanceof EditorEnterAction) {
                                            if (ic != null
                                                    && ic.performEditorAction(((EditorEnterAction) action).actionId)) {
                                                return unit;
                                            }
                                            service.sendDownUpKeyEvents(KeyEvent.KEYCODE_ENTER);
                                            return unit;
                                        }
                                        if (action.equals(NewlineEnterAction.INSTANCE)) {
                                            service.sendDownUpKeyEvents(KeyEvent.KEYCODE_ENTER);
                                            return unit;
                                        }
                                        throw new NoWhenBranchMatchedException();
                                    } else {
                                        if (event instanceof ArrowPressed) {
                                            ArrowPressed arrow = (ArrowPressed) event;
                                            Chewing chewing = ChewingHolder.chewing;
                                            if (chewing.bufferLen(chewing.context) > 0) {
                                                cursorController.moveCursor(InputOrigin.PHYSICAL_KEYBOARD);
                                            } else if (ChewingStatus.isIdle()) {
                                                suggestions.commitState.autoSpacedText = null;
                                                int ordinal = arrow.direction.ordinal();
                                                if (ordinal != 0) {
                                                    if (ordinal != 1) {
                                                        throw new NoWhenBranchMatchedException();
                                                    }
                                                    service.sendDownUpKeyEvents(KeyEvent.KEYCODE_DPAD_LEFT);
                                                } else {
                                                    service.sendDownUpKeyEvents(KeyEvent.KEYCODE_DPAD_RIGHT);
                                                }
                                            }
                                            PreferenceSyncer pref2 = service.keyboardController;
                                            if (pref2 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("keyboardController");
                                                throw null;
                                            }
                                            if (pref2.state.currentMode() == candidatesMode) {
                                                List candidateList = ChewingStatus.candidateList;
                                                if (chewing.candTotalChoice(chewing.context) > 0) {
                                                    pref2.updateCandidates();
                                                    return unit;
                                                }
                                            }
                                            return unit;
                                        }
                                        throw new NoWhenBranchMatchedException();
                                    }
                                }
                            }
                        }
                        return unit;
                    }
                case 4:
                    {
                        Throwable error = (Throwable) o;
                        ((pf0) receiver).n(error);
                        return unit;
                    }
                case 5:
                    {
                        String line = (String) o;
                        line.getClass();
                        ((WordListFile) receiver).getClass();
                        List list = StringsKt.split(line, new char[]{'\t'}, false, 0);
                        if (list.size() != 2) {
                            list = null;
                        }
                        if (list != null) {
                            String word = (String) list.get(0);
                            Integer level = StringsKt.toIntOrNull((String) list.get(1));
                            if (level != null) {
                                int intValue = level;
                                value = new WordEntry(word, intValue);
                            } else {
                                Warnings.report(TextJoiner.join("Malformed word level: \"", line, "\""));
                            }
                        } else {
                            Warnings.report(TextJoiner.join("Malformed word list line: \"", line, "\""));
                        }
                        return value;
                    }
                case 6:
                    {
                        long offset = ((kw0) o).a;
                        um1 node = (um1) receiver;
                        node.getClass();
                        cn1 local = (cn1) vj.v(node, dn1.a);
                        if (local != null) {
                            tm1 tm = new tm1(node, offset);
                            ws1.D(node.j0(), null, new g(node, offset, local, tm, null), 3);
                        }
                        return unit;
                    }
                case 7:
                    {
                        Function1 callback = (Function1) o;
                        ((nm1) receiver).b.a(callback);
                        return unit;
                    }
                case 8:
                    {
                        KeyEvent keyEvent = ((eg0) o).a;
                        co1 handler = (co1) receiver;
                        iq1 inputState = handler.f;
                        boolean editable = handler.d;
                        xk typed;
                        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                            uq deadKeys = handler.i;
                            deadKeys.getClass();
                            int unicodeChar = keyEvent.getUnicodeChar();
                            Integer codePoint;
                            // the top bit marks a combining (dead) key, kept to compose with the next key
                            if ((0x80000000 & unicodeChar) != 0) {
                                deadKeys.a = unicodeChar & 0x7fffffff;
                                codePoint = null;
                            } else {
                                Integer pending = deadKeys.a;
                                if (pending != null) {
                                    deadKeys.a = null;
                                    int deadChar = KeyCharacterMap.getDeadChar(pending, unicodeChar);
                                    Integer composed = deadChar;
                                    if (deadChar == 0) {
                                        composed = null;
                                    }
                                    codePoint = composed != null ? composed.intValue() : unicodeChar;
                                } else {
                                    codePoint = unicodeChar;
                                }
                            }
                            if (codePoint != null) {
                                int intValue = codePoint;
                                String s = new StringBuilder().appendCodePoint(intValue).toString();
                                typed = new xk(s, 1);
                            } else {
                                typed = null;
                            }
                        } else {
                            typed = null;
                        }
                        if (typed != null) {
                            if (editable) {
                                handler.a(CollectionsKt.listOf(typed));
                                inputState.a = null;
                                result = 1;
                            }
                        } else if (xj.I(keyEvent) == 2) {
                            dg0 command = xe0.q.j(keyEvent);
                            if (command != null && (!command.e || editable)) {
                                Ref.BooleanRef consumed = new Ref.BooleanRef();
                                consumed.element = true;
                                r1 action = new r1(command, handler, consumed, (byte) 18);
                                kp1 state = handler.c;
                                nw0 layout = handler.g;
                                aq1 aq = handler.a.d();
                                mo1 mo = new mo1(state, layout, aq, inputState);
                                action.invoke(mo);
                                boolean sameSelection = jq1.b(mo.f, state.b);
                                la newText = mo.g;
                                if (!sameSelection || !Intrinsics.areEqual(newText, state.a)) {
                                    handler.j.invoke(kp1.a(state, newText, mo.f, 4));
                                }
                                handler.h.element = true;
                                result = consumed.element ? 1 : 0;
                            }
                        }
                        return result != 0;
                    }
                default:
                    {
                        String line = (String) o;
                        line.getClass();
                        ((WordHistoryFile) receiver).getClass();
                        List list = StringsKt.split(line, new char[]{'\t'}, false, 0);
                        if (list.size() == 3) {
                            String previous = (String) list.get(0);
                            String word = (String) list.get(1);
                            String countText = (String) list.get(2);
                            if (WordHistoryFile.isValidWord(word) && (previous.length() == 0 || WordHistoryFile.isValidWord(previous))) {
                                Number number = StringsKt.toIntOrNull(countText);
                                if (number == null || number.intValue() <= 0) {
                                    number = null;
                                }
                                if (number != null) {
                                    int intValue = number.intValue();
                                    value = new WordHistoryEntry(intValue, previous, word);
                                } else {
                                    Warnings.report("Malformed word history count");
                                }
                            } else {
                                Warnings.report("Malformed word history word");
                            }
                        } else {
                            Warnings.report("Malformed word history line");
                        }
                        return value;
                    }
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
