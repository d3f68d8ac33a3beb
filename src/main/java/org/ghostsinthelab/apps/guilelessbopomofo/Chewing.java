package org.ghostsinthelab.apps.guilelessbopomofo;

/**
 * The libchewing 0.5.1 engine through JNI (src/main/cpp/chewing_jni.c). Each native takes the
 * session handle {@link #context} last, as the callers pass it.
 */
public final class Chewing {
    static {
        System.loadLibrary("chewing_jni");
    }

    /** Debian's libchewing dictionary. */
    public static final String DATA_PATH = "/usr/share/libchewing";

    public final long context;

    /** Opens the engine on the system dictionary in dataPath and the user dictionary file userPath. */
    public Chewing(String dataPath, String userPath) {
        context = connect(dataPath, userPath);
        if (context == 0) {
            throw new IllegalStateException("libchewing found no dictionary in " + dataPath);
        }
    }

    /** Closes the candidate list before the buffer is walked from home, where the list would take the keys. */
    public static void prepare(Chewing chewing) {
        closeCandidates(chewing);
    }

    /** Closes the candidate list before a home or end move, which would page the list instead. */
    public static void prepareCursorMove(Chewing chewing) {
        closeCandidates(chewing);
    }

    public static void closeCandidates(Chewing chewing) {
        if (chewing.candTotalChoice(chewing.context) > 0) {
            chewing.candClose(chewing.context);
        }
    }

    private static native long connect(String dataPath, String userPath);

    public native int handleHome(long context);

    public native int handleEnd(long context);

    public native int handleRight(long context);

    public native int handleLeft(long context);

    public native int handleDown(long context);

    public native int handleSpace(long context);

    public native int handleEnter(long context);

    public native int handleBackspace(long context);

    public native int handleEsc(long context);

    /** 1 when the engine ignored the last key, which then belongs to the editor. */
    public native int keystrokeCheckIgnore(long context);

    public native int handleDefault(char key, long context);

    public native int bufferLen(long context);

    public native int cursorCurrent(long context);

    public native int getChiEngMode(long context);

    public native int getShapeMode(long context);

    public native int candTotalChoice(long context);

    public native int candCurrentPage(long context);

    public native int candChoicePerPage(long context);

    public native int candOpen(long context);

    private native int candClose(long context);

    public native int candListNext(long context);

    public native boolean candListHasNext(long context);

    public native void setChiEngMode(int mode, long context);

    public native void setShapeMode(int mode, long context);

    public native void setEasySymbolInput(int mode, long context);

    public native void setKBType(int type, long context);

    public native int keyboardTypeFromName(String name);

    public native int candChooseByIndex(int index, long context);

    public native String candStringByIndexStatic(int index, long context);

    public native int[] getSelKey(long context);

    public native int commitCheck(long context);

    public native String commitString(long context);

    /** Marks the last commit as taken, so commitCheck reports none until the next key. */
    public native void ack(long context);

    public native int configGetInt(String name, long context);

    public native String bufferStringStatic(long context);

    public native String bopomofoStringStatic(long context);

    /** The user dictionary's phrases (chewing_userphrase_enumerate), as phrase and Bopomofo in turn. */
    public native String[] userPhrases(long context);

    /** Adds a phrase with its Bopomofo to the user dictionary (chewing_userphrase_add); 0 when it was refused. */
    public native int userPhraseAdd(String phrase, String bopomofo, long context);

    /** Removes a phrase with its Bopomofo from the user dictionary (chewing_userphrase_remove). */
    public native int userPhraseRemove(String phrase, String bopomofo, long context);

    public native void setSpaceAsSelection(int mode, long context);

    public native void setPhraseChoiceRearward(int mode, long context);
}
