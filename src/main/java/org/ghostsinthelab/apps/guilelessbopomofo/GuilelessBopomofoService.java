/*
 * The input method. It opens the shared engine, keeps the keyboard state in step with the stored
 * preferences through PreferenceSyncer, shows the on-screen Keyboard as its input view, hands
 * physical keys to PhysicalKeyHandler and runs every event through the handler that TaskDispatcher
 * holds for handleEvent.
 */
package org.ghostsinthelab.apps.guilelessbopomofo;

import android.content.res.Configuration;
import android.inputmethodservice.InputMethodService;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import java.io.File;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import unnamed.ChewingHolder;
import unnamed.ChewingSettings;
import unnamed.ComposeView;
import unnamed.CoroutineScopeHolder;
import unnamed.DictionaryLoader;
import unnamed.DictionaryStore;
import unnamed.MutableState;
import unnamed.ServiceTask;
import unnamed.StateFactory;
import unnamed.CursorController;
import unnamed.EditorEnterAction;
import unnamed.EnterAction;
import unnamed.ImeStatus;
import unnamed.KeyboardState;
import unnamed.NewlineEnterAction;
import unnamed.PhysicalKeyHandler;
import unnamed.PreferenceSyncer;
import unnamed.ReferenceHolder;
import unnamed.ServiceEvent;
import unnamed.SuggestionController;
import unnamed.SuggestionsRefresh;
import unnamed.TaskDispatcher;

public final class GuilelessBopomofoService extends InputMethodService {
    public static final byte MARKER = 0;
    public static final byte classInit = 0;

    public final String logTag = "GuilelessBopomofoService";
    public final KeyboardState keyboardState = new KeyboardState();
    public final ImeStatus imeStatus = new ImeStatus();
    public final ReferenceHolder serviceHolder = new ReferenceHolder(this);
    public PreferenceSyncer keyboardController;
    public CursorController cursorController;
    public SuggestionController suggestionController;
    public final MutableState sessionState = StateFactory.mutableStateOf(null);
    public SharedPreferences appSettings;
    public ChewingSettings chewingSettings;
    public DictionaryStore dictionaryStore;
    private final PhysicalKeyHandler physicalKeys = new PhysicalKeyHandler(this);
    private final TaskDispatcher eventHandler = new TaskDispatcher(1, this, GuilelessBopomofoService.class,
            "handleEvent", "handleEvent(Lunnamed/ServiceEvent;)V", 0, (byte) 3);

    public static boolean isChewingConnected() {
        return ChewingHolder.chewing != null;
    }

    /** True while the engine holds text or Bopomofo that is not committed yet. */
    public static boolean isComposing() {
        Chewing chewing = ChewingHolder.chewing;
        return chewing != null && (chewing.bufferLen(chewing.context) > 0
                || !chewing.bopomofoStringStatic(chewing.context).isEmpty());
    }

    /** The editor's own action when enter may use it and the editor has one, else a new line. */
    public static EnterAction resolveEnterAction(EditorInfo info, boolean useEditorAction) {
        int action = info == null ? EditorInfo.IME_ACTION_NONE : info.imeOptions & EditorInfo.IME_MASK_ACTION;
        if (useEditorAction && action != EditorInfo.IME_ACTION_NONE && action != EditorInfo.IME_ACTION_UNSPECIFIED
                && (info.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) == 0) {
            return new EditorEnterAction(action);
        }
        return NewlineEnterAction.INSTANCE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // A later onCreate in the same process reuses the open engine; if no dictionary is found,
        // the Chewing constructor throws and onCreate fails.
        if (ChewingHolder.chewing == null) {
            ChewingHolder.chewing = new Chewing(Chewing.DATA_PATH, new File(getFilesDir(), "chewing.sqlite3").getPath());
        }
        // This order matters: appSettings must exist before ChewingSettings and PreferenceSyncer
        // are built from it, and onEvaluateFullscreenMode reads it too.
        appSettings = PreferenceManager.getDefaultSharedPreferences(this);
        chewingSettings = new ChewingSettings(appSettings);
        chewingSettings.apply();
        keyboardController = new PreferenceSyncer(keyboardState, appSettings, imeStatus, this);
        cursorController = new CursorController(keyboardState, this);
        // The supervisor job keeps one failing background task from cancelling the others in this
        // scope; the work runs on the default dispatcher, off the main thread.
        CoroutineScopeHolder scope = new CoroutineScopeHolder(null,
                SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
        // Until the loader's state holds its word list, that list reads null; the example driver
        // polls it before sending the first key.
        dictionaryStore = new DictionaryStore(new DictionaryLoader(scope, new ServiceTask(this, (byte) 4),
                new ServiceTask(this, (byte) 5), new ServiceTask(this, (byte) 0)));
        suggestionController = new SuggestionController(this);
    }

    @Override
    public void onDestroy() {
        new ServiceTask(this, (byte) 2).invoke();
        super.onDestroy();
    }

    @Override
    public void onStartInput(EditorInfo attribute, boolean restarting) {
        super.onStartInput(attribute, restarting);
        // Recomputed on every start of input, because a keyboard can be attached or removed
        // between fields; only a QWERTY configuration counts as physical.
        imeStatus.hasPhysicalKeyboard = getResources().getConfiguration().keyboard == Configuration.KEYBOARD_QWERTY;
        // The restarting flag is passed on so the session can tell a restart of the same field
        // from a new one.
        keyboardController.startSession(restarting);
    }

    /** The editor's text changed (a key that the service left to it, say): the suggestions follow it. */
    @Override
    public void onUpdateSelection(int oldSelStart, int oldSelEnd, int newSelStart, int newSelEnd,
            int candidatesStart, int candidatesEnd) {
        // Every selection change, including text the editor inserted itself, refreshes the
        // suggestions through the normal event path.
        super.onUpdateSelection(oldSelStart, oldSelEnd, newSelStart, newSelEnd, candidatesStart, candidatesEnd);
        dispatch(SuggestionsRefresh.INSTANCE);
    }

    @Override
    public boolean onEvaluateFullscreenMode() {
        // Landscape defaults to full screen and portrait does not, when the user has stored no
        // choice.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            return appSettings.getBoolean("user_fullscreen_when_in_landscape", true);
        }
        return appSettings.getBoolean("user_fullscreen_when_in_portrait", false);
    }

    /** The on-screen keyboard. */
    @Override
    public View onCreateInputView() {
        // A new view and Keyboard are built on each call, so the keyboard layout follows the
        // screen size at that moment.
        ComposeView view = new ComposeView(this);
        view.setContent(new Keyboard(this));
        return view;
    }

    public PhysicalKeyHandler keyHandler() {
        return physicalKeys;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The physical-key handler goes first; only when it declines the key does the platform
        // default run, and a false result leaves the key to the editor.
        return physicalKeys.onKeyDown(this, keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return physicalKeys.onKeyUp(this, keyCode, event) || super.onKeyUp(keyCode, event);
    }

    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        // Unlike down and up, the long-press handler receives only the key code, not the event.
        return physicalKeys.onKeyLongPress(this, keyCode) || super.onKeyLongPress(keyCode, event);
    }

    /**
     * dispatch and handleEvent take the same path; strip taps in Keyboard and selection updates
     * all reach eventHandler here.
     */
    public void dispatch(ServiceEvent event) {
        handleEvent(event);
    }

    public void handleEvent(ServiceEvent event) {
        eventHandler.invoke(event);
    }
}
