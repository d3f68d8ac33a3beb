/*
 * JNI glue of org.ghostsinthelab.apps.guilelessbopomofo.Chewing over libchewing 0.5.1.
 * The handle that Java keeps is a Session: the engine's context and a commit-acknowledged flag,
 * which stands in for chewing_ack (newer libchewing) that 0.5.1 lacks.
 */
#include <jni.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>
#include <chewing.h>

typedef struct {
    ChewingContext *ctx;
    int acked; /* set by ack, cleared by every call that hands the engine a key */
} Session;

#define FN(name) Java_org_ghostsinthelab_apps_guilelessbopomofo_Chewing_##name
#define S(handle) ((Session *) (intptr_t) (handle))
#define CTX(handle) (S(handle)->ctx)

static jstring utf(JNIEnv *env, const char *s) { return (*env)->NewStringUTF(env, s ? s : ""); }

JNIEXPORT jlong JNICALL FN(connect)(JNIEnv *env, jclass cls, jstring dataPath, jstring userPath) {
    const char *sys = (*env)->GetStringUTFChars(env, dataPath, NULL);
    const char *user = (*env)->GetStringUTFChars(env, userPath, NULL);
    ChewingContext *ctx = chewing_new2(sys, user, NULL, NULL);
    (*env)->ReleaseStringUTFChars(env, dataPath, sys);
    (*env)->ReleaseStringUTFChars(env, userPath, user);
    if (!ctx) return 0;
    Session *s = calloc(1, sizeof(Session));
    s->ctx = ctx;
    return (jlong) (intptr_t) s;
}

#define KEY(name, call) \
    JNIEXPORT jint JNICALL FN(name)(JNIEnv *env, jobject self, jlong h) { S(h)->acked = 0; return call(CTX(h)); }
KEY(handleHome, chewing_handle_Home)
KEY(handleEnd, chewing_handle_End)
KEY(handleRight, chewing_handle_Right)
KEY(handleLeft, chewing_handle_Left)
KEY(handleDown, chewing_handle_Down)
KEY(handleSpace, chewing_handle_Space)
KEY(handleEnter, chewing_handle_Enter)
KEY(handleBackspace, chewing_handle_Backspace)
KEY(handleEsc, chewing_handle_Esc)

JNIEXPORT jint JNICALL FN(handleDefault)(JNIEnv *env, jobject self, jchar key, jlong h) {
    S(h)->acked = 0;
    return chewing_handle_Default(CTX(h), key);
}

#define GET(name, call) \
    JNIEXPORT jint JNICALL FN(name)(JNIEnv *env, jobject self, jlong h) { return call(CTX(h)); }
GET(bufferLen, chewing_buffer_Len)
GET(cursorCurrent, chewing_cursor_Current)
GET(getChiEngMode, chewing_get_ChiEngMode)
GET(getShapeMode, chewing_get_ShapeMode)
GET(candTotalChoice, chewing_cand_TotalChoice)
GET(candCurrentPage, chewing_cand_CurrentPage)
GET(candChoicePerPage, chewing_cand_ChoicePerPage)
GET(candOpen, chewing_cand_open)
GET(candClose, chewing_cand_close)
GET(candListNext, chewing_cand_list_next)
GET(keystrokeCheckIgnore, chewing_keystroke_CheckIgnore)

JNIEXPORT jboolean JNICALL FN(candListHasNext)(JNIEnv *env, jobject self, jlong h) {
    return chewing_cand_list_has_next(CTX(h)) == 1;
}

#define SET(name, call) \
    JNIEXPORT void JNICALL FN(name)(JNIEnv *env, jobject self, jint value, jlong h) { call(CTX(h), value); }
SET(setChiEngMode, chewing_set_ChiEngMode)
SET(setShapeMode, chewing_set_ShapeMode)
SET(setEasySymbolInput, chewing_set_easySymbolInput)

JNIEXPORT void JNICALL FN(setKBType)(JNIEnv *env, jobject self, jint type, jlong h) {
    chewing_set_KBType(CTX(h), type);
}

JNIEXPORT jint JNICALL FN(keyboardTypeFromName)(JNIEnv *env, jobject self, jstring name) {
    const char *s = (*env)->GetStringUTFChars(env, name, NULL);
    int type = chewing_KBStr2Num(s);
    (*env)->ReleaseStringUTFChars(env, name, s);
    return type;
}

JNIEXPORT jint JNICALL FN(candChooseByIndex)(JNIEnv *env, jobject self, jint index, jlong h) {
    S(h)->acked = 0;
    return chewing_cand_choose_by_index(CTX(h), index);
}

JNIEXPORT jstring JNICALL FN(candStringByIndexStatic)(JNIEnv *env, jobject self, jint index, jlong h) {
    return utf(env, chewing_cand_string_by_index_static(CTX(h), index));
}

JNIEXPORT jintArray JNICALL FN(getSelKey)(JNIEnv *env, jobject self, jlong h) {
    int *keys = chewing_get_selKey(CTX(h));
    jintArray out = (*env)->NewIntArray(env, 10);
    if (keys) {
        jint copy[10];
        for (int i = 0; i < 10; i++) copy[i] = keys[i];
        (*env)->SetIntArrayRegion(env, out, 0, 10, copy);
        chewing_free(keys);
    }
    return out;
}

JNIEXPORT jint JNICALL FN(commitCheck)(JNIEnv *env, jobject self, jlong h) {
    return S(h)->acked ? 0 : chewing_commit_Check(CTX(h));
}

JNIEXPORT jstring JNICALL FN(commitString)(JNIEnv *env, jobject self, jlong h) {
    return utf(env, chewing_commit_String_static(CTX(h)));
}

JNIEXPORT void JNICALL FN(ack)(JNIEnv *env, jobject self, jlong h) { S(h)->acked = 1; }

JNIEXPORT jstring JNICALL FN(bufferStringStatic)(JNIEnv *env, jobject self, jlong h) {
    return utf(env, chewing_buffer_String_static(CTX(h)));
}

JNIEXPORT jstring JNICALL FN(bopomofoStringStatic)(JNIEnv *env, jobject self, jlong h) {
    return utf(env, chewing_bopomofo_String_static(CTX(h)));
}

/* 0.5.1 has no chewing_config_* calls and only one conversion engine, the phrase engine (1). */
JNIEXPORT jint JNICALL FN(configGetInt)(JNIEnv *env, jobject self, jstring name, jlong h) {
    const char *s = (*env)->GetStringUTFChars(env, name, NULL);
    int value = strcmp(s, "chewing.conversion_engine") == 0 ? 1 : -1;
    (*env)->ReleaseStringUTFChars(env, name, s);
    return value;
}

/* The user dictionary's phrases, as phrase and Bopomofo in turn. */
JNIEXPORT jobjectArray JNICALL FN(userPhrases)(JNIEnv *env, jobject self, jlong h) {
    ChewingContext *ctx = CTX(h);
    int count = 0;
    unsigned int phraseLen, bopomofoLen;
    chewing_userphrase_enumerate(ctx);
    while (chewing_userphrase_has_next(ctx, &phraseLen, &bopomofoLen)) {
        char *phrase = malloc(phraseLen), *bopomofo = malloc(bopomofoLen);
        chewing_userphrase_get(ctx, phrase, phraseLen, bopomofo, bopomofoLen);
        free(phrase);
        free(bopomofo);
        count++;
    }
    jobjectArray result = (*env)->NewObjectArray(env, count * 2, (*env)->FindClass(env, "java/lang/String"), NULL);
    chewing_userphrase_enumerate(ctx);
    for (int i = 0; i < count && chewing_userphrase_has_next(ctx, &phraseLen, &bopomofoLen); i++) {
        char *phrase = malloc(phraseLen), *bopomofo = malloc(bopomofoLen);
        chewing_userphrase_get(ctx, phrase, phraseLen, bopomofo, bopomofoLen);
        (*env)->SetObjectArrayElement(env, result, 2 * i, utf(env, phrase));
        (*env)->SetObjectArrayElement(env, result, 2 * i + 1, utf(env, bopomofo));
        free(phrase);
        free(bopomofo);
    }
    return result;
}

JNIEXPORT jint JNICALL FN(userPhraseAdd)(JNIEnv *env, jobject self, jstring phrase, jstring bopomofo, jlong h) {
    const char *p = (*env)->GetStringUTFChars(env, phrase, NULL);
    const char *b = (*env)->GetStringUTFChars(env, bopomofo, NULL);
    int added = chewing_userphrase_add(CTX(h), p, b);
    (*env)->ReleaseStringUTFChars(env, phrase, p);
    (*env)->ReleaseStringUTFChars(env, bopomofo, b);
    return added;
}

JNIEXPORT jint JNICALL FN(userPhraseRemove)(JNIEnv *env, jobject self, jstring phrase, jstring bopomofo, jlong h) {
    const char *p = (*env)->GetStringUTFChars(env, phrase, NULL);
    const char *b = (*env)->GetStringUTFChars(env, bopomofo, NULL);
    int removed = chewing_userphrase_remove(CTX(h), p, b);
    (*env)->ReleaseStringUTFChars(env, phrase, p);
    (*env)->ReleaseStringUTFChars(env, bopomofo, b);
    return removed;
}

JNIEXPORT void JNICALL FN(setSpaceAsSelection)(JNIEnv *env, jobject self, jint mode, jlong h) {
    chewing_set_spaceAsSelection(CTX(h), mode);
}

JNIEXPORT void JNICALL FN(setPhraseChoiceRearward)(JNIEnv *env, jobject self, jint mode, jlong h) {
    chewing_set_phraseChoiceRearward(CTX(h), mode);
}
