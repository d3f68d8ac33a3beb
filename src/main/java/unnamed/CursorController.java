/*
 * Tracks a cursor position inside the Chewing engine's pre-edit buffer and publishes it to
 * KeyboardState. moveCursor either pushes the stored position into the engine and opens candidates
 * there (ordinal 0), or reads the engine's cursor back (ordinal 1). Both paths clamp the position
 * into the range 0 to bufferLen − 1. After either path, the cursor index and whether the engine
 * cursor sits at the end are published.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

import org.ghostsinthelab.apps.guilelessbopomofo.Chewing;
import org.ghostsinthelab.apps.guilelessbopomofo.GuilelessBopomofoService;

public final class CursorController {
    public final KeyboardState state;
    public final GuilelessBopomofoService service;
    public final LambdaAdapter cursorOwner;
    /**
     * Last known position. notifyCursor publishes -1 instead of it whenever it falls outside the
     * buffer.
     */
    public int cursor;

    public CursorController(KeyboardState keyboardState, GuilelessBopomofoService ime) {
        this.state = keyboardState;
        this.service = ime;
        this.cursorOwner = new LambdaAdapter(this, (byte) 18);
    }

    public final void moveCursor(InputOrigin direction) {
        // Any ordinal other than 0 or 1 reaches noWhenBranchMatched.
        int ordinal = direction.ordinal();
        KeyboardState keyboardState = this.state;
        Chewing chewing;
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            } else {
                chewing = ChewingHolder.chewing;
                this.cursor = chewing.cursorCurrent(chewing.context);
                // Clamps to the last character: bufferLen 3 with cursor 3 gives 2, and an empty
                // buffer gives -1, which is raised to 0.
                if (this.cursor >= chewing.bufferLen(chewing.context)) {
                    this.cursor = chewing.bufferLen(chewing.context) - 1;
                    if (this.cursor < 0) {
                        this.cursor = 0;
                    }
                }
            }
        } else {
            // The stored position is replayed by moving the engine home and then stepping right
            // that many times.
            int cursor = this.cursor;
            Chewing chewing2 = ChewingHolder.chewing;
            Chewing.prepare(chewing2);
            chewing2.handleHome(chewing2.context);
            for (int i = 0; i < cursor; i++) {
                Chewing chewing3 = ChewingHolder.chewing;
                chewing3.handleRight(chewing3.context);
            }
            chewing = ChewingHolder.chewing;
            // Opens the candidate list at the engine position just reached.
            chewing.candOpen(chewing.context);
            String value = (String) keyboardState.bufferText.getValue();
            // Compares against the buffer text's code point count rather than its UTF-16 length,
            // so a surrogate-pair character counts as one position.
            if (this.cursor >= value.codePointCount(0, value.length())) {
                this.cursor = chewing.bufferLen(chewing.context) - 1;
                if (this.cursor < 0) {
                    this.cursor = 0;
                }
            }
        }
        notifyCursor();
        // True only when the buffer is non-empty and the engine cursor is at or past its length.
        keyboardState.cursorAtEnd.setValue(Boolean.valueOf(chewing.bufferLen(chewing.context) > 0 && chewing.cursorCurrent(chewing.context) >= chewing.bufferLen(chewing.context)));
    }

    /**
     * Publishes the cursor, or -1 when it is negative or cursor + 1 exceeds bufferLen. With
     * bufferLen 2, cursor 1 stays 1 and cursor 2 becomes -1; with an empty buffer, cursor 0 also
     * becomes -1.
     */
    public final void notifyCursor() {
        Integer valueOf = this.cursor >= 0 ? Integer.valueOf(this.cursor) : null;
        if (valueOf == null || this.cursor + 1 > ChewingHolder.chewing.bufferLen(ChewingHolder.chewing.context)) {
            valueOf = null;
        }
        this.state.cursorIndex.setIntValue(valueOf != null ? valueOf.intValue() : -1);
    }
}
