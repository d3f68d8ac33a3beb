/*
 * Runs one of several jobs on the held GuilelessBopomofoService, chosen by a mode byte. Depending
 * on the mode, a() builds a file-backed store for the English word history, builds a keyboard
 * session, shuts down the dictionary store, reapplies Chewing settings, opens one of two bundled
 * English word lists, or moves the cursor left or right. Any Throwable raised along the way,
 * checked ones included, is rethrown unchanged through sneakyThrow, so a() declares no exceptions.
 */
package unnamed;

import java.io.File;
import java.io.InputStream;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.ghostsinthelab.apps.guilelessbopomofo.GuilelessBopomofoService;

public final class ServiceTask implements Function0 {
    public final byte mode;
    public final GuilelessBopomofoService service;

    public ServiceTask(GuilelessBopomofoService guilelessBopomofoService, byte mode) {
        this.mode = mode;
        this.service = guilelessBopomofoService;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        try {
            kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
            boolean handled = false;
            GuilelessBopomofoService guilelessBopomofoService = this.service;
            // Mode 6 moves left. Every value not matched here, including 7 and negative bytes,
            // falls to the default case and moves right.
            switch (this.mode) {
                case 0:
                    byte marker = GuilelessBopomofoService.MARKER;
                    Decorator decorator = Decorator.INSTANCE;
                    File noBackupFilesDir = guilelessBopomofoService.getNoBackupFilesDir();
                    // The history file sits in the no-backup directory, so Android's automatic
                    // backup leaves it out.
                    File file = new File(noBackupFilesDir, "english-word-history.bin");
                    HistorySerializer serializer = new HistorySerializer((byte) 0);
                    return new FileStore(file, serializer);
                case 1:
                    byte sessionMarker = GuilelessBopomofoService.MARKER;
                    GuilelessBopomofoService currentService = guilelessBopomofoService;
                    KeyboardState keyboardState = currentService.keyboardState;
                    PreferenceSyncer keyboardController = currentService.keyboardController;
                    // A session needs the keyboard controller. When the controller is null,
                    // throwUninitializedPropertyAccessException is called with the field name, and if
                    // that call returns, throw null raises a NullPointerException, so no session is built.
                    if (keyboardController != null) {
                        return new KeyboardSession(currentService, keyboardState, keyboardController, currentService.sessionState, currentService.appSettings);
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("keyboardController");
                    throw null;
                case 2:
                    DictionaryStore dictionaryStore = guilelessBopomofoService.dictionaryStore;
                    DictionaryLoader loader = dictionaryStore.loader;
                    // The loader is flushed before it is reset, and both steps run before the
                    // store is closed.
                    loader.flush();
                    loader.reset();
                    dictionaryStore.close();
                    return unitValue;
                case 3:
                    // When isChewingConnected() is false, nothing is applied and the unit value is still
                    // returned.
                    if (GuilelessBopomofoService.isChewingConnected()) {
                        ChewingSettings chewingSettings = guilelessBopomofoService.chewingSettings;
                        if (chewingSettings == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("chewingSettings");
                            throw null;
                        }
                        // Settings are applied first, so a null controller is detected only after
                        // they have taken effect.
                        chewingSettings.apply();
                        PreferenceSyncer preferenceSyncer = guilelessBopomofoService.keyboardController;
                        if (preferenceSyncer != null) {
                            preferenceSyncer.refreshCursor();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("keyboardController");
                            throw null;
                        }
                    }
                    return unitValue;
                case 4:
                    byte wordsMarker = GuilelessBopomofoService.MARKER;
                    // The opened stream goes to the caller, who must close it. A missing asset
                    // raises an IOException, which the catch below rethrows.
                    InputStream wordsStream = guilelessBopomofoService.getAssets().open("english/scowl-words.txt");
                    return wordsStream;
                case 5:
                    byte bigramsMarker = GuilelessBopomofoService.MARKER;
                    InputStream bigramsStream = guilelessBopomofoService.getAssets().open("english/wikipedia-bigrams.txt");
                    return bigramsStream;
                case 6:
                    if (GuilelessBopomofoService.isChewingConnected()) {
                        CursorActions.moveCursor(guilelessBopomofoService, Direction.LEFT);
                        // handled reports whether the cursor moved. It stays false when the
                        // service is not ready.
                        handled = true;
                    }
                    return handled;
                default:
                    if (GuilelessBopomofoService.isChewingConnected()) {
                        CursorActions.moveCursor(guilelessBopomofoService, Direction.RIGHT);
                        handled = true;
                    }
                    return handled;
            }
        } catch (Throwable thrown) {
            // Rethrowing through the generic helper lets checked exceptions leave a() without
            // being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as from asset access) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
