/*
 * The user-phrase screen's dialog states and the lambdas that UserPhraseUi builds: restart blocks
 * that compose a screen part again from its original arguments, the dialog contents and actions,
 * the click and change callbacks, the launcher callbacks and the load effect. Each lambda class
 * keeps the kind byte its caller gives, as the other lambda classes do.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.util.Log
import android.widget.Toast
import kotlinx.coroutines.launch
import org.ghostsinthelab.apps.guilelessbopomofo.R

/** What UserPhraseDialog shows: null for no dialog, or one of these. */
sealed class UserPhraseDialogState

object AddPhraseDialog : UserPhraseDialogState()

class DeletePhraseDialog(@JvmField val phrase: String, @JvmField val bopomofo: String) : UserPhraseDialogState()

/** A restore that waits for its confirmation: the CSV's Uri and how many phrases it holds. */
class RestoreConfirmDialog(@JvmField val uri: Uri?, @JvmField val summary: Int) : UserPhraseDialogState()

typealias RestorePreview = RestoreConfirmDialog

object ResetFirstConfirmDialog : UserPhraseDialogState()

object ResetSecondConfirmDialog : UserPhraseDialogState()

/** Composes the add dialog's scaffold (kind 24) or one list row (kind 25) again. */
class RestartGroupLambda(val kind: Byte, val changed: Int, val first: Any?, val second: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? {
        val flags = RecomposeFlags.updateChangedFlags(changed or 1)
        if (kind.toInt() == 24) {
            UserPhraseUi.UserPhraseScaffold(first as () -> Any?, second as (Any?, Any?) -> Any?, composer as Composer, flags)
        } else {
            UserPhraseUi.UserPhraseItem(first as UserPhrase, second as () -> Any?, composer as Composer, flags)
        }
        return Unit
    }
}

/**
 * Built with a context, the dismiss callback and the use case, it is the add callback that
 * DeferredAction calls with the trimmed phrase and Bopomofo: an empty phrase or Bopomofo that is
 * not Bopomofo syllables is refused with a toast, and the engine adds the rest and the dialog
 * closes, or a toast says that the engine refused it. Built with a dialog state (kind 10), it
 * composes UserPhraseDialog again.
 */
class PhraseDialogLambda private constructor(
    val kind: Byte, val first: Any?, val entry: LoadUserPhrasesUseCase, val third: Any?, val changed: Int,
) : (Any?, Any?) -> Any? {
    constructor(context: Context, dismiss: () -> Any?, entry: LoadUserPhrasesUseCase) : this(0, context, entry, dismiss, 0)

    constructor(phrase: UserPhraseDialogState?, entry: LoadUserPhrasesUseCase, onDismiss: (Any?) -> Any?, changed: Int, kind: Byte) :
        this(kind, phrase, entry, onDismiss, changed)

    override fun invoke(first: Any?, second: Any?): Any? {
        if (kind.toInt() == 10) {
            UserPhraseUi.UserPhraseDialog(
                this.first as UserPhraseDialogState?, entry, third as (Any?) -> Any?, first as Composer,
                RecomposeFlags.updateChangedFlags(changed or 1),
            )
        } else if ((first as String).isEmpty()) {
            UserPhraseUi.showToast(this.first as Context, R.string.user_phrase_empty)
        } else if (!UiUtils.isBopomofo(second as String)) {
            UserPhraseUi.showToast(this.first as Context, R.string.user_phrase_invalid_bopomofo)
        } else if (entry.add(first, second)) {
            (third as () -> Any?)()
        } else {
            UserPhraseUi.showToast(this.first as Context, R.string.user_phrase_add_failed)
        }
        return Unit
    }
}

/** Closes the dialog (kind 1), or moves from the first reset confirmation to the second (kind 2). */
class DialogStateLambda(val onDismiss: (Any?) -> Any?, val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = onDismiss(if (kind.toInt() == 2) ResetSecondConfirmDialog else null)
}

/** A confirmed delete of the dialog's phrase (kind 10) or reset of every phrase (kind 11); then the dialog closes. */
class ConfirmDialogLambda(val dismiss: () -> Any?, val entry: LoadUserPhrasesUseCase, val target: Any?, val kind: Byte) : () -> Any? {
    override fun invoke(): Any? {
        if (kind.toInt() == 10) {
            val dialog = target as DeletePhraseDialog
            entry.remove(dialog.phrase, dialog.bopomofo)
        } else {
            entry.reset()
            UserPhraseUi.showToast(target as Context, R.string.user_phrase_data_reset)
        }
        return dismiss()
    }
}

/**
 * A confirmed restore: the dialog closes and the import reads the CSV again off the main thread;
 * its phrases are added once the check passes, and a toast says how many, or what was wrong.
 */
class RestoreConfirmLambda(
    val dismiss: () -> Any?, val scopeHolder: dq, val context: Context, val dialog: RestoreConfirmDialog,
    val entry: LoadUserPhrasesUseCase, val resources: Resources, val kind: Byte,
) : () -> Any? {
    override fun invoke(): Any? {
        dismiss()
        scopeHolder.launch {
            val imported = ws1.V(mr.g, PhraseImportCoroutine(context, dialog.uri, null, 3.toByte())) as PhraseImportResult?
            val phrases = UserPhraseUi.parseRestoreResult(context, imported?.check) ?: return@launch
            for (phrase in phrases) {
                entry.add((phrase as UserPhrase).phrase, phrase.bopomofo)
            }
            Toast.makeText(context, resources.getString(R.string.restore_success, phrases.size), Toast.LENGTH_SHORT).show()
        }
        return Unit
    }
}

/** The add dialog's cancel button, which calls the dismiss callback. */
class DismissIconContent(val content: () -> Any?, val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? {
        composer as Composer
        ue1.e((composer.j(d5.c) as Resources).getString(android.R.string.cancel), content, null, true, composer, 0, 0)
        return Unit
    }
}

private fun label(composer: Composer, id: Int): Function2<Any?, Any?, Any?> = { c: Any?, _: Any? ->
    wp1.b((composer.j(d5.c) as Resources).getString(id), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c as Composer, 0, 0, 0)
}

/**
 * The add dialog's form: the phrase field and a button that looks up the phrase's readings in the
 * engine's dictionary (DeferredAction's kind 2); the readings found, one radio button each with
 * the first one picked, or, while there are none, a field for the Bopomofo.
 */
class AddPhraseDialogContent(
    val phraseText: MutableState, val readings: MutableState, val reading: MutableState, val scopeHolder: dq,
    val context: Context, val bopomofoText: MutableState,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? {
        composer as Composer
        val resources = composer.j(d5.c) as Resources
        ak.g(phraseText.value as String, UpdateStateLambda(phraseText, 2), null, true, false, null, label(composer, R.string.user_phrase), null, null,
            null, null, null, null, true, 1, 1, null, null, composer, 0, 0)
        val lookUp = DeferredAction(scopeHolder, phraseText, context, readings, reading, 2)
        ue1.e(resources.getString(R.string.analyze_bopomofo), { lookUp.run() }, null, true, composer, 0, 0)
        val found = readings.value as List<*>
        if (found.isEmpty()) {
            ak.g(bopomofoText.value as String, UpdateStateLambda(bopomofoText, 3), null, true, false, null, label(composer, R.string.user_phrase_bopomofo),
                null, null, null, null, null, null, true, 1, 1, null, null, composer, 0, 0)
        }
        for (each in found) {
            SwitchKt.RadioButton(each as String, each == reading.value, {
                reading.value = each
                Unit
            }, composer)
        }
        return Unit
    }
}

/** The add dialog's add button: DeferredAction's kind 1 hands the phrase and the picked or typed Bopomofo to onAdd. */
class AddPhraseDialogActions(
    val readings: MutableState, val reading: MutableState, val bopomofoText: MutableState, val onAdd: (Any?, Any?) -> Any?,
    val phraseText: MutableState,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? {
        composer as Composer
        val add = DeferredAction(onAdd, readings, reading, bopomofoText, phraseText, 1)
        ue1.e((composer.j(d5.c) as Resources).getString(R.string.add_user_phrase), { add.run() }, null, true, composer, 0, 0)
        return Unit
    }
}

/** The screen's load effect: the use case reads the engine's phrases. */
class LoadPhrasesEffect(val useCase: LoadUserPhrasesUseCase, val kind: Byte) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        useCase.load()
        return Unit
    }
}

/**
 * The backup launcher's callback (kind 14: a picked Uri receives the backup), or the list's content
 * (kind 13: one row per phrase, whose delete button opens the delete confirmation).
 */
class ScreenCallbackLambda(val first: Any?, val second: Any?, val kind: Byte) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        if (kind.toInt() == 14) {
            if (value != null) {
                (first as dq).launch { UserPhraseUi.backupUserPhrases(second as Context, value as Uri) }
            }
        } else {
            val dialogState = second as MutableState
            for (item in first as List<*>) {
                val phrase = item as UserPhrase
                (value as ListItems).item(phrase) { composer: Any?, _: Any? ->
                    UserPhraseUi.UserPhraseItem(phrase, {
                        dialogState.value = DeletePhraseDialog(phrase.phrase, phrase.bopomofo)
                        Unit
                    }, composer as Composer, 0)
                }
            }
        }
        return Unit
    }
}

/** The restore launcher's callback: a picked Uri is read and checked, and its preview opens the confirmation. */
class RestoreLauncherCallback(val scopeHolder: dq, val context: Context, val dialogState: MutableState, val kind: Byte) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        if (value != null) {
            ws1.D(scopeHolder, null, SuspendTask(context, value as Uri, dialogState, null, 8), 3)
        }
        return Unit
    }
}

/** Opens the document picker: a new CSV for a backup (kind 0), an existing one for a restore (kind 1). */
class LaunchLauncherLambda(val launcher: ComponentActivity.Launcher, val kind: Byte) : () -> Any? {
    override fun invoke(): Any? {
        launcher.launch(if (kind.toInt() == 0) "user_phrases.csv" else arrayOf("text/*"))
        return Unit
    }
}

/** Opens the first reset confirmation (kind 12) or the add dialog (kind 13). */
class ShowDialogLambda(val dialogState: MutableState, val kind: Byte) : () -> Any? {
    override fun invoke(): Any? {
        dialogState.value = if (kind.toInt() == 12) ResetFirstConfirmDialog else AddPhraseDialog
        return Unit
    }
}

/** Writes what it is given into its state: the typed text, or the dialog to show. */
class UpdateStateLambda(val state: MutableState, val kind: Byte) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        state.value = value
        return Unit
    }
}

/** Composes the whole screen again. */
class ScreenRestartLambda(val modifier: kr0, val changed: Int, val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? {
        UserPhraseUi.UserPhraseScreen(modifier, composer as Composer, RecomposeFlags.updateChangedFlags(changed or 1))
        return Unit
    }
}

/** Writes the phrases as the backup CSV ("phrase,bopomofo", one row each) to the Uri; false when it cannot. */
class WriteBackupBlock(val target: Context, val uri: Uri, val phrases: List<*>, completion: Continuation?) :
    SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? =
        WriteBackupBlock(target, uri, phrases, completion as Continuation).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        CoroutineSupport.throwOnFailure(result)
        val csv = StringBuilder(UiUtils.CSV_HEADER).append('\n')
        for (phrase in phrases) {
            csv.append((phrase as UserPhrase).phrase).append(',').append(phrase.bopomofo).append('\n')
        }
        return try {
            val stream = target.contentResolver.openOutputStream(uri) ?: return false
            stream.use { it.write(csv.toString().toByteArray()) }
            true
        } catch (e: Exception) {
            Log.e("UserPhraseManager", "Failed to back up user phrases", e)
            false
        }
    }
}
