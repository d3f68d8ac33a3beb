/*
 * Builds the user-phrase management screen with the Compose runtime: a searchable list of phrases
 * loaded through LoadUserPhrasesUseCase, a row of backup, restore and reset buttons, an add button
 * and a set of confirmation dialogs. UserPhraseScreen owns the state. It keeps the search text and
 * one holder for the current dialog state, which the buttons, the list content and the add button
 * receive and which UserPhraseDialog reads to pick what to show. UserPhraseDialog sends
 * confirmations to the use case. For the add case it hands a dismiss callback and an add callback
 * to UserPhraseScaffold, which creates the four text holders of the add form. backupUserPhrases,
 * parseRestoreResult and showToast are plain helpers that report outcomes with Android toasts, and
 * every composable ends by attaching a restart lambda built from its original arguments.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.util.Log
import android.widget.Toast

import org.ghostsinthelab.apps.guilelessbopomofo.R

/**
 * Shared sizes for the composables below. The Float values are passed in padding and spacing
 * positions, and the Long values, all built by ne1.i, are passed in text-size positions.
 */
object UserPhraseUi {
    /**
     * longSpacing is passed as the text size of the empty-list message in UserPhraseScreen, not as
     * a spacing.
     */
    @JvmField
    val longSpacing: Long = ne1.i(16)
    /**
     * iconSize is used as padding for the empty-list message in UserPhraseScreen, not as the size
     * of an icon.
     */
    @JvmField
    val iconSize: Float = 24.0f
    /**
     * contentPadding is passed to ye0.B together with the add button's alignment in
     * UserPhraseScreen.
     */
    @JvmField
    val contentPadding: Float = 16.0f
    /**
     * edgePadding, itemSpacing (given twice) and itemPadding are the four values passed to ye0.E
     * for every row in UserPhraseItem.
     */
    @JvmField
    val edgePadding: Float = 16.0f
    @JvmField
    val itemPadding: Float = 8.0f
    @JvmField
    val itemSpacing: Float = 8.0f
    /**
     * titleTextSize sizes the phrase line and bodyTextSize the bopomofo line of each row.
     */
    @JvmField
    val titleTextSize: Long = ne1.i(18)
    @JvmField
    val bodyTextSize: Long = ne1.i(14)
    @JvmField
    val dividerSpacing: Float = 8.0f
    @JvmField
    val smallSpacing: Float = 4.0f
    @JvmField
    val captionTextSize: Long = ne1.i(12)

    /**
     * Composes the add-phrase dialog. content receives the dismiss callback from UserPhraseDialog
     * and goes both to r02.a and into DismissIconContent. errorReporter receives the add callback
     * built in UserPhraseDialog and reaches only AddPhraseDialogActions. The four holders made
     * here are passed to both AddPhraseDialogActions and AddPhraseDialogContent, so those two
     * lambdas work on the same phrase, bopomofo and error holders.
     */
    @JvmStatic
    fun UserPhraseScaffold(
        content: () -> Any?,
        errorReporter: (Any?, Any?) -> Any?,
        composer: Composer,
        changed: Int,
    ) {
        composer.W(433312730)
        // Each parameter adds a two-bit flag: content adds 4 when h reports it and 2 otherwise,
        // and errorReporter adds 32 or 16. When neither is reported and changed adds nothing,
        // dirty is 2 or 16 = 18, and 18 and 0x13 = 18, so N gets false as its second argument.
        // When content is reported, dirty is 4 or 16 = 20, and 20 and 0x13 = 16, so N gets true.
        val dirty: Int = changed or (if (composer.h(content)) 4 else 2) or (if (composer.h(errorReporter)) 32 else 16)
        if (composer.N(dirty and 1, (dirty and 0x13) != 18)) {
            val context = composer.j(d5.b) as Context
            // The scopeHolder from r02.r is only built when the value read back is the ComposerConstants.EMPTY
            // marker. On every other pass the stored value is cast back to dq and reused.
            var cachedScope: Any? = composer.K()
            val empty = ComposerConstants.EMPTY
            if (cachedScope === empty) {
                cachedScope = r02.r(composer)
                composer.f0(cachedScope)
            }
            val scopeHolder = cachedScope as dq
            var phraseFactory: Any? = composer.K()
            if (phraseFactory === empty) {
                // Each text holder gets its own DefaultValueFactory byte. The factory itself is
                // only built once, when the read-back value is the marker, and lj.g0 is called
                // with it and an empty key array.
                phraseFactory = DefaultValueFactory(2.toByte())
                composer.f0(phraseFactory)
            }
            val phraseText = lj.g0(arrayOfNulls<Any>(0), phraseFactory as () -> Any?, composer) as rt0
            var bopomofoFactory: Any? = composer.K()
            if (bopomofoFactory === empty) {
                bopomofoFactory = DefaultValueFactory(3.toByte())
                composer.f0(bopomofoFactory)
            }
            val bopomofoText = lj.g0(arrayOfNulls<Any>(0), bopomofoFactory as () -> Any?, composer) as rt0
            var phraseErrorFactory: Any? = composer.K()
            if (phraseErrorFactory === empty) {
                phraseErrorFactory = DefaultValueFactory(4.toByte())
                composer.f0(phraseErrorFactory)
            }
            val phraseError = lj.g0(arrayOfNulls<Any>(0), phraseErrorFactory as () -> Any?, composer) as rt0
            var bopomofoErrorFactory: Any? = composer.K()
            if (bopomofoErrorFactory === empty) {
                bopomofoErrorFactory = DefaultValueFactory(5.toByte())
                composer.f0(bopomofoErrorFactory)
            }
            val bopomofoError = lj.g0(arrayOfNulls<Any>(0), bopomofoErrorFactory as () -> Any?, composer) as rt0
            // The last argument keeps only content's flag bits (dirty and 0xe) and merges them
            // into the fixed flags 0x1b0c30. The three xj.V lambdas carry the actions, the dismiss
            // icon and the dialog content.
            r02.a(
                content,
                xj.V(209438242, AddPhraseDialogActions(phraseError, bopomofoError, bopomofoText, errorReporter, phraseText), composer),
                null,
                xj.V(554266404, DismissIconContent(content, 2.toByte()), composer),
                r02.o,
                xj.V(1071508647, AddPhraseDialogContent(phraseText, phraseError, bopomofoError, scopeHolder, context, bopomofoText), composer),
                null,
                0L,
                0L,
                0L,
                0L,
                null,
                composer,
                (dirty and 0xe) or 0x1b0c30,
            )
        } else {
            // When N returns false, none of the holders or lambdas above are touched on this pass.
            composer.Q()
        }
        // The restart lambda is built from changed rather than dirty, so a rerun recomputes the
        // flags from the same arguments.
        val scope = composer.r()
        if (scope != null) {
            scope.block = RestartGroupLambda(24.toByte(), changed, content, errorReporter)
        }
    }

    /**
     * Shows at most one dialog for the current UserPhraseDialogState, and none when phrase is
     * null. The delete, restore and second reset confirmations call into entry through their
     * confirm lambdas. The first reset confirmation only wraps onDismiss. The add case delegates
     * to UserPhraseScaffold. onDismiss is wrapped once into dismiss, and every ue1.a call gets
     * dismiss as its fourth argument.
     */
    @JvmStatic
    fun UserPhraseDialog(
        phrase: UserPhraseDialogState?,
        entry: LoadUserPhrasesUseCase,
        onDismiss: (Any?) -> Any?,
        composer: Composer,
        changed: Int,
    ) {
        composer.W(-74537391)
        // Flags use three slots: phrase gives 4 or 2 (through f), entry gives 32 or 16, and
        // onDismiss gives 256 or 128. 0x93 is 128 + 16 + 2 + 1, so the skip value 146 is exactly
        // the case where none of the three is reported.
        val dirty: Int = changed or (if (composer.f(phrase)) 4 else 2) or
            (if (composer.h(entry)) 32 else 16) or
            (if (composer.h(onDismiss)) 256 else 128)
        if (composer.N(dirty and 1, (dirty and 0x93) != 146)) {
            val context = composer.j(d5.b) as Context
            val resources = composer.j(d5.c) as Resources
            var cachedScope: Any? = composer.K()
            val empty = ComposerConstants.EMPTY
            if (cachedScope === empty) {
                cachedScope = r02.r(composer)
                composer.f0(cachedScope)
            }
            val scopeHolder = cachedScope as dq
            // dismissSlot keeps onDismiss's two bits. For example, dirty = 2 or 16 or 256 = 274
            // gives 274 and 0x380 = 256, so dismiss is rebuilt around the new onDismiss.
            val dismissSlot: Int = dirty and 0x380
            val dismissChanged: Boolean = dismissSlot == 256
            var cachedDismiss: Any? = composer.K()
            if (dismissChanged || cachedDismiss === empty) {
                cachedDismiss = DialogStateLambda(onDismiss, 1.toByte())
                composer.f0(cachedDismiss)
            }
            val dismiss = cachedDismiss as () -> Any?
            if (phrase == null) {
                composer.V(1384022293)
                composer.p(false)
            } else if (phrase is DeletePhraseDialog) {
                composer.V(1384024270)
                val title = ge1.u(R.string.delete_user_phrase_title, composer)
                val message = ge1.v(R.string.delete_user_phrase_message, arrayOf<Any?>(phrase.phrase), composer)
                val confirmLabel = ge1.u(R.string.delete_user_phrase, composer)
                // The confirm lambda captures dismiss, entry and phrase, so any of them changing
                // rebuilds it. (dirty and 0xe) == 4 is phrase's own reported flag.
                val confirmChanged: Boolean = composer.f(dismiss) or composer.h(entry) or ((dirty and 0xe) == 4)
                var onConfirm: Any? = composer.K()
                if (confirmChanged || onConfirm === empty) {
                    onConfirm = ConfirmDialogLambda(dismiss, entry, phrase, 10.toByte())
                    composer.f0(onConfirm)
                }
                ue1.a(title, message, confirmLabel, dismiss, onConfirm as () -> Any?, composer, 0)
                composer.p(false)
            } else if (phrase is RestoreConfirmDialog) {
                composer.V(1384038308)
                val title = ge1.u(R.string.restore_user_phrases, composer)
                val message = ge1.v(R.string.restore_confirm_message, arrayOf<Any?>(phrase.summary), composer)
                val confirmLabel = ge1.u(R.string.restore_user_phrases, composer)
                // The restore confirm lambda also captures scopeHolder, context and resources, so
                // each one joins the rebuild test. phrase.summary is only used to format the
                // message.
                val confirmChanged: Boolean = composer.f(dismiss) or composer.h(scopeHolder) or composer.h(context) or
                    ((dirty and 0xe) == 4) or composer.h(entry) or composer.h(resources)
                var onConfirm: Any? = composer.K()
                if (confirmChanged || onConfirm === empty) {
                    onConfirm = RestoreConfirmLambda(dismiss, scopeHolder, context, phrase, entry, resources, 1.toByte())
                    composer.f0(onConfirm)
                }
                ue1.a(title, message, confirmLabel, dismiss, onConfirm as () -> Any?, composer, 0)
                composer.p(false)
            } else if (phrase == ResetFirstConfirmDialog) {
                composer.V(1384063720)
                val title = ge1.u(R.string.reset_user_phrase_data, composer)
                val message = ge1.u(R.string.reset_user_phrase_data_confirm_first, composer)
                val confirmLabel = ge1.u(R.string.reset_user_phrase_data, composer)
                // This confirm lambda wraps only onDismiss, using a different byte than dismiss.
                // Its rebuild therefore depends only on onDismiss's flag, and entry is not
                // involved.
                val confirmChanged: Boolean = dismissSlot == 256
                var onConfirm: Any? = composer.K()
                if (confirmChanged || onConfirm === empty) {
                    onConfirm = DialogStateLambda(onDismiss, 2.toByte())
                    composer.f0(onConfirm)
                }
                ue1.a(title, message, confirmLabel, dismiss, onConfirm as () -> Any?, composer, 0)
                composer.p(false)
            } else if (phrase == ResetSecondConfirmDialog) {
                composer.V(1384076326)
                val title = ge1.u(R.string.reset_user_phrase_data, composer)
                val message = ge1.u(R.string.reset_user_phrase_data_confirm_second, composer)
                val confirmLabel = ge1.u(R.string.reset_user_phrase_data, composer)
                // The second reset confirmation captures dismiss, entry and context but not
                // phrase, because this state has no fields to read.
                val confirmChanged: Boolean = composer.f(dismiss) or composer.h(entry) or composer.h(context)
                var onConfirm: Any? = composer.K()
                if (confirmChanged || onConfirm === empty) {
                    onConfirm = ConfirmDialogLambda(dismiss, entry, context, 11.toByte())
                    composer.f0(onConfirm)
                }
                ue1.a(title, message, confirmLabel, dismiss, onConfirm as () -> Any?, composer, 0)
                composer.p(false)
            } else {
                // Any state other than the ones handled above and AddPhraseDialog reaches kr1.a()
                // and returns before the restart lambda below is attached.
                if (phrase != AddPhraseDialog) {
                    composer.V(1384023848)
                    composer.p(false)
                    kr1.a()
                    return
                }
                composer.V(1384090585)
                // The add callback captures context, dismiss and entry. The scaffold is called
                // with changed = 0, so it computes all of its flags itself.
                val addChanged: Boolean = composer.h(context) or composer.f(dismiss) or composer.h(entry)
                var onAdd: Any? = composer.K()
                if (addChanged || onAdd === empty) {
                    onAdd = PhraseDialogLambda(context, dismiss, entry)
                    composer.f0(onAdd)
                }
                UserPhraseScaffold(dismiss, onAdd as (Any?, Any?) -> Any?, composer, 0)
                composer.p(false)
            }
        } else {
            composer.Q()
        }
        val scope = composer.r()
        if (scope != null) {
            // This restart lambda also receives the original phrase, entry, onDismiss and changed,
            // not the derived dismiss.
            scope.block = PhraseDialogLambda(phrase, entry, onDismiss, changed, 10.toByte())
        }
    }

    /**
     * One list row: a weighted column holding the phrase above its bopomofo, followed by a control
     * from ak.a that receives onDelete.
     */
    @JvmStatic
    fun UserPhraseItem(
        userPhrase: UserPhrase,
        onDelete: () -> Any?,
        composer: Composer,
        changed: Int,
    ) {
        composer.W(-340592444)
        val dirty: Int = changed or (if (composer.f(userPhrase)) 4 else 2) or (if (composer.h(onDelete)) 32 else 16)
        if (composer.N(dirty and 1, (dirty and 0x13) != 18)) {
            val fillMaxWidth = dg1.a
            val rowModifier = ye0.E(fillMaxWidth, edgePadding, itemSpacing, itemPadding, itemSpacing)
            val verticalAlignment = h3.p
            val rowPolicy = q91.a(c5.e, verticalAlignment, composer, 48)
            val rowKey: Long = composer.compoundKeyHash
            // The 64-bit key is folded to an Int by xor-ing its high half into its low half. For
            // example, key 0x0000000100000002 gives 2 xor 1 = 3.
            val rowHash: Int = (rowKey xor (rowKey ushr 32)).toInt()
            val rowLocals = composer.l()
            val rowMaterialized = lj.V(composer, rowModifier)
            composer.Y()
            val nodeConstructor = mi0.T
            if (composer.inserting) {
                composer.k(nodeConstructor)
            } else {
                composer.i0()
            }
            val setMeasurePolicy = h3.D
            // Measure policy, locals and hash are set through af1.o in that order, then af1.l
            // runs, and the modifier is set last. The column below repeats the same order with its
            // own values.
            af1.o(setMeasurePolicy, composer, rowPolicy)
            val setLocals = h3.C
            af1.o(setLocals, composer, rowLocals)
            val setHash = h3.E
            af1.o(setHash, composer, rowHash)
            af1.l(composer)
            val setModifier = h3.B
            af1.o(setModifier, composer, rowMaterialized)
            // Text column takes the remaining width next to the delete button
            val weight = cj0(1.0f, true)
            val columnPolicy = ok.a(c5.f, h3.r, composer, 0)
            val columnKey: Long = composer.compoundKeyHash
            val columnHash: Int = (columnKey xor (columnKey ushr 32)).toInt()
            val columnLocals = composer.l()
            val columnMaterialized = lj.V(composer, weight)
            composer.Y()
            if (composer.inserting) {
                composer.k(nodeConstructor)
            } else {
                composer.i0()
            }
            af1.o(setMeasurePolicy, composer, columnPolicy)
            af1.o(setLocals, composer, columnLocals)
            af1.o(setHash, composer, columnHash)
            af1.l(composer)
            af1.o(setModifier, composer, columnMaterialized)
            val phraseText = userPhrase.phrase
            val bold = s40.k
            // The phrase is drawn bold at titleTextSize. The bopomofo line below takes its color
            // from the bk read through dk.a and uses bodyTextSize.
            wp1.b(phraseText, null, 0L, titleTextSize, bold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262062)
            wp1.b(userPhrase.bopomofo, null, (composer.j(dk.a) as bk).s, bodyTextSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0,
                262122)
            composer.p(true)
            // (dirty shr 3) and 0xe moves onDelete's flag from the 16/32 positions to the 2/4
            // positions. For example, 32 shr 3 = 4 and 16 shr 3 = 2.
            ak.a(((dirty shr 3) and 0xe) or 0x180000, onDelete, composer, null, null, null, false)
            composer.p(true)
        } else {
            composer.Q()
        }
        val scope = composer.r()
        if (scope != null) {
            scope.block = RestartGroupLambda(25.toByte(), changed, userPhrase, onDelete)
        }
    }

    /**
     * Composes the whole screen. A use case per context loads the phrases. A search field filters
     * them, and the list, add button and dialog all share errorState. The backup and restore
     * buttons, the list, the add button and the dialog only appear in their active form as far as
     * isChewingAvailable allows.
     */
    @JvmStatic
    fun UserPhraseScreen(
        modifier: kr0,
        composer: Composer,
        changed: Int,
    ) {
        composer.W(1144772287)
        val dirty: Int = changed or (if (composer.f(modifier)) 4 else 2)
        if (composer.N(dirty and 1, (dirty and 3) != 2)) {
            val context = composer.j(d5.b) as Context
            var cachedScope: Any? = composer.K()
            val empty = ComposerConstants.EMPTY
            if (cachedScope === empty) {
                cachedScope = r02.r(composer)
                composer.f0(cachedScope)
            }
            val scopeHolder = cachedScope as dq
            // The use case is rebuilt when f reports the context, so the loaded phrases follow the
            // current context.
            val contextChanged: Boolean = composer.f(context)
            var cachedUseCase: Any? = composer.K()
            if (contextChanged || cachedUseCase === empty) {
                cachedUseCase = LoadUserPhrasesUseCase(context)
                composer.f0(cachedUseCase)
            }
            val loadDataUseCase = cachedUseCase as LoadUserPhrasesUseCase
            var searchFactory: Any? = composer.K()
            if (searchFactory === empty) {
                searchFactory = DefaultValueFactory(1.toByte())
                composer.f0(searchFactory)
            }
            val searchText = lj.g0(arrayOfNulls<Any>(0), searchFactory as () -> Any?, composer) as rt0
            var dialogFactory: Any? = composer.K()
            if (dialogFactory === empty) {
                dialogFactory = DefaultValueFactory(6.toByte())
                composer.f0(dialogFactory)
            }
            // errorState, despite its name, holds the dialog state. It is read back as
            // UserPhraseDialogState? near the end and set through the click lambdas below.
            val errorState = lj.g0(arrayOfNulls<Any>(0), dialogFactory as () -> Any?, composer) as rt0
            val useCaseChanged: Boolean = composer.h(loadDataUseCase)
            var loadEffect: Any? = composer.K()
            if (useCaseChanged || loadEffect === empty) {
                // The load effect captures the current use case and is passed to ak.c with that
                // use case as its first argument. A new use case therefore also brings a new
                // effect.
                loadEffect = LoadPhrasesEffect(loadDataUseCase, 28.toByte())
                composer.f0(loadEffect)
            }
            ak.c(loadDataUseCase, null, loadEffect as (Any?) -> Any?, composer, 0)
            val backupContract = i2(0.toByte())
            val backupResultChanged: Boolean = composer.h(scopeHolder) or composer.h(context)
            var onBackupResult: Any? = composer.K()
            if (backupResultChanged || onBackupResult === empty) {
                // The backup callback captures scopeHolder and context. The restore callback
                // additionally captures errorState, which is why errorState is part of its rebuild
                // test.
                onBackupResult = ScreenCallbackLambda(scopeHolder, context, 14.toByte())
                composer.f0(onBackupResult)
            }
            val backupLauncher = ws1.I(backupContract, onBackupResult as (Any?) -> Any?, composer)
            val restoreContract = i2(1.toByte())
            val restoreResultChanged: Boolean = composer.h(scopeHolder) or composer.h(context) or composer.f(errorState)
            var onRestoreResult: Any? = composer.K()
            if (restoreResultChanged || onRestoreResult === empty) {
                onRestoreResult = RestoreLauncherCallback(scopeHolder, context, errorState, 20.toByte())
                composer.f0(onRestoreResult)
            }
            val restoreLauncher = ws1.I(restoreContract, onRestoreResult as (Any?) -> Any?, composer)
            // The filter is recomputed only when the phrases value or str is reported as changed.
            // Otherwise the earlier filtered list is reused.
            val str: String = (searchText.value as String).trim()
            val filterChanged: Boolean = composer.f(loadDataUseCase.phrases.value) or composer.f(str)
            var cachedFiltered: Any? = composer.K()
            if (filterChanged || cachedFiltered === empty) {
                val allPhrases = loadDataUseCase.phrases
                // An empty str keeps the use case's list value itself. Otherwise a new list holds
                // each item whose phrase or bopomofo contains str. An item
                // whose bopomofo passes while its phrase does not is still kept.
                if (str.length == 0) {
                    cachedFiltered = allPhrases.value
                } else {
                    val all = allPhrases.value as List<*>
                    val matches = ArrayList<Any?>()
                    cachedFiltered = matches
                    for (item in all) {
                        val userPhrase = item as UserPhrase
                        if (!userPhrase.phrase.contains(str, false) && !userPhrase.bopomofo.contains(str, false)) {
                            continue
                        }
                        matches.add(item)
                    }
                }
                composer.f0(cachedFiltered)
            }
            val filtered = cachedFiltered as List<*>
            // Unavailability is checked first, so it wins even while a search is typed. With
            // chewing available, a typed "ㄅ" that leaves the list empty picks
            // search_user_phrases_no_results, and an empty query picks no_user_phrases.
            val emptyMessage: Int = if (!loadDataUseCase.isChewingAvailable()) {
                R.string.user_phrases_chewing_unavailable
            } else if (str.length > 0) {
                R.string.search_user_phrases_no_results
            } else {
                R.string.no_user_phrases
            }
            // Layout tree: an outer box holds a column (button row, the xe0.c element, search
            // field and list box) and then the add button. Each node is opened with the same af1
            // setter sequence.
            val fillMaxSize = dg1.c
            val boxModifier = modifier.e(fillMaxSize)
            val boxPolicy = te.c(h3.f, false)
            val boxKey: Long = composer.compoundKeyHash
            val boxHash: Int = (boxKey xor (boxKey ushr 32)).toInt()
            val boxLocals = composer.l()
            val boxMaterialized = lj.V(composer, boxModifier)
            composer.Y()
            val nodeConstructor = mi0.T
            if (composer.inserting) {
                composer.k(nodeConstructor)
            } else {
                composer.i0()
            }
            val setMeasurePolicy = h3.D
            af1.o(setMeasurePolicy, composer, boxPolicy)
            val setLocals = h3.C
            af1.o(setLocals, composer, boxLocals)
            val setHash = h3.E
            af1.o(setHash, composer, boxHash)
            af1.l(composer)
            val setModifier = h3.B
            af1.o(setModifier, composer, boxMaterialized)
            val columnPolicy = ok.a(c5.f, h3.r, composer, 0)
            val columnKey: Long = composer.compoundKeyHash
            val columnHash: Int = (columnKey xor (columnKey ushr 32)).toInt()
            val columnLocals = composer.l()
            val columnMaterialized = lj.V(composer, fillMaxSize)
            composer.Y()
            if (composer.inserting) {
                composer.k(nodeConstructor)
            } else {
                composer.i0()
            }
            af1.o(setMeasurePolicy, composer, columnPolicy)
            af1.o(setLocals, composer, columnLocals)
            af1.o(setHash, composer, columnHash)
            af1.l(composer)
            af1.o(setModifier, composer, columnMaterialized)
            // Row of backup, restore and reset buttons
            val fillMaxWidth = dg1.a
            val rowModifier = ye0.C(fillMaxWidth, 8.0f, 4.0f)
            val rowPolicy = q91.a(eb(8.0f, cb(0.toByte())), h3.o, composer, 6)
            val rowKey: Long = composer.compoundKeyHash
            val rowHash: Int = (rowKey xor (rowKey ushr 32)).toInt()
            val rowLocals = composer.l()
            val rowMaterialized = lj.V(composer, rowModifier)
            composer.Y()
            if (composer.inserting) {
                composer.k(nodeConstructor)
            } else {
                composer.i0()
            }
            af1.o(setMeasurePolicy, composer, rowPolicy)
            af1.o(setLocals, composer, rowLocals)
            af1.o(setHash, composer, rowHash)
            af1.l(composer)
            af1.o(setModifier, composer, rowMaterialized)
            val backupLabel = ge1.u(R.string.backup_user_phrases, composer)
            val backupLauncherChanged: Boolean = composer.h(backupLauncher)
            var onBackupClick: Any? = composer.K()
            if (backupLauncherChanged || onBackupClick === empty) {
                onBackupClick = LaunchLauncherLambda(backupLauncher, 0.toByte())
                composer.f0(onBackupClick)
            }
            // All three buttons receive isChewingAvailable() as their fourth argument. Backup and
            // restore wrap their launchers in LaunchLauncherLambda, while reset only wraps
            // errorState.
            ue1.e(backupLabel, onBackupClick as () -> Any?, null, loadDataUseCase.isChewingAvailable(), composer, 0, 4)
            val restoreLabel = ge1.u(R.string.restore_user_phrases, composer)
            val restoreLauncherChanged: Boolean = composer.h(restoreLauncher)
            var onRestoreClick: Any? = composer.K()
            if (restoreLauncherChanged || onRestoreClick === empty) {
                onRestoreClick = LaunchLauncherLambda(restoreLauncher, 1.toByte())
                composer.f0(onRestoreClick)
            }
            ue1.e(restoreLabel, onRestoreClick as () -> Any?, null, loadDataUseCase.isChewingAvailable(), composer, 0, 4)
            val resetLabel = ge1.u(R.string.reset_user_phrase_data, composer)
            val resetChanged: Boolean = composer.f(errorState)
            var onResetClick: Any? = composer.K()
            if (resetChanged || onResetClick === empty) {
                onResetClick = ShowDialogLambda(errorState, 12.toByte())
                composer.f0(onResetClick)
            }
            ue1.e(resetLabel, onResetClick as () -> Any?, null, loadDataUseCase.isChewingAvailable(), composer, 0, 4)
            composer.p(true)
            xe0.c(null, 0.0f, 0L, composer, 0)
            val searchValue = searchText.value as String
            // The change lambda wraps searchText, whose value feeds str and the filter above on
            // the next pass.
            val searchChanged: Boolean = composer.f(searchText)
            var onSearchChange: Any? = composer.K()
            if (searchChanged || onSearchChange === empty) {
                onSearchChange = UpdateStateLambda(searchText, 12.toByte())
                composer.f0(onSearchChange)
            }
            ak.g(searchValue, onSearchChange as (Any?) -> Any?, ye0.C(fillMaxWidth, 8.0f, 4.0f), false, false, null, null, r02.i, r02.j, null, null, null,
                null, true, 0, 0, null, ue1.m(composer), composer, 113246592, 4062840)
            // The list box gets the weighted share of the column across its full width, below the
            // search field.
            val listBoxModifier = cj0(1.0f, true).e(fillMaxWidth)
            val listBoxPolicy = te.c(h3.j, false)
            val listBoxKey: Long = composer.compoundKeyHash
            val listBoxHash: Int = (listBoxKey xor (listBoxKey ushr 32)).toInt()
            val listBoxLocals = composer.l()
            val listBoxMaterialized = lj.V(composer, listBoxModifier)
            composer.Y()
            if (composer.inserting) {
                composer.k(nodeConstructor)
            } else {
                composer.i0()
            }
            af1.o(setMeasurePolicy, composer, listBoxPolicy)
            af1.o(setLocals, composer, listBoxLocals)
            af1.o(setHash, composer, listBoxHash)
            af1.l(composer)
            af1.o(setModifier, composer, listBoxMaterialized)
            // An empty filtered list shows emptyMessage in place of the list. A non-empty one is
            // handed to lj.c through a lambda that captures both filtered and errorState, so the
            // lambda is rebuilt when either changes.
            if (filtered.isEmpty()) {
                composer.V(1154644041)
                val message = ge1.u(emptyMessage, composer)
                val messageModifier = ye0.D(hr0.a, iconSize, 0.0f, 2)
                val messageColor: Long = (composer.j(dk.a) as bk).s
                val centered = em1(3)
                wp1.b(message, messageModifier, messageColor, longSpacing, null, null, 0L, centered, 0L, 0, false, 0, 0, null, composer, 24624, 0, 261096)
                composer.p(false)
            } else {
                composer.V(1155059782)
                val listPadding = ye0.e(0.0f, 0.0f, 72.0f, 7)
                val listChanged: Boolean = composer.h(filtered) or composer.f(errorState)
                var listContent: Any? = composer.K()
                if (listChanged || listContent === empty) {
                    listContent = ScreenCallbackLambda(filtered, errorState, 13.toByte())
                    composer.f0(listContent)
                }
                lj.c(fillMaxSize, null, listPadding, null, null, null, false, null, listContent as (Any?) -> Any?, composer, 390)
                composer.p(false)
            }
            // These two p(true) calls pair with the list box and the column. This places the add
            // button that follows inside the outer box, after the column.
            composer.p(true)
            composer.p(true)
            // The add button and the dialog are only composed when chewing is available. Otherwise
            // each branch opens and closes an empty group.
            if (loadDataUseCase.isChewingAvailable()) {
                composer.V(-1761229908)
                val addChanged: Boolean = composer.f(errorState)
                var onAddClick: Any? = composer.K()
                if (addChanged || onAddClick === empty) {
                    onAddClick = ShowDialogLambda(errorState, 13.toByte())
                    composer.f0(onAddClick)
                }
                lj.a(onAddClick as () -> Any?, ye0.B(h3.u(h3.n), contentPadding), null, 0L, 0L, null, composer, 12582912)
                composer.p(false)
            } else {
                composer.V(-1760844547)
                composer.p(false)
            }
            composer.p(true)
            if (loadDataUseCase.isChewingAvailable()) {
                composer.V(1876048593)
                // The dialog gets a change lambda wrapping errorState as its onDismiss, so the
                // dialogs report back through the same holder that opens them.
                val currentDialog = errorState.value as UserPhraseDialogState?
                val dialogChanged: Boolean = composer.f(errorState)
                var onDialogChange: Any? = composer.K()
                if (dialogChanged || onDialogChange === empty) {
                    onDialogChange = UpdateStateLambda(errorState, 15.toByte())
                    composer.f0(onDialogChange)
                }
                UserPhraseDialog(currentDialog, loadDataUseCase, onDialogChange as (Any?) -> Any?, composer, 0)
                composer.p(false)
            } else {
                composer.V(1876127395)
                composer.p(false)
            }
        } else {
            composer.Q()
        }
        val scope = composer.r()
        if (scope != null) {
            scope.block = ScreenRestartLambda(modifier, changed, 6.toByte())
        }
    }

    /**
     * Reads every phrase from ChewingUserPhrases. An empty set only shows no_user_phrases and
     * writes nothing to uri.
     */
    @JvmStatic
    suspend fun backupUserPhrases(context: Context, uri: Uri) {
        val list: List<*> = ChewingUserPhrases.getAll()
        if (list.isEmpty()) {
            showToast(context, R.string.no_user_phrases)
            return
        }
        // WriteBackupBlock runs through ws1.V with mr.g, and its result must be a Boolean. False
        // leads to backup_failed.
        val success = ws1.V(mr.g, WriteBackupBlock(context, uri, list, null)) as Boolean
        if (success) {
            val size = list.size
            // With 12 phrases, backup_success is formatted with 12 and shown as a short toast
            // (duration 0).
            val message = context.getString(R.string.backup_success, size)
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            return
        }
        showToast(context, R.string.backup_failed)
    }

    /**
     * Converts a CSV check result into phrases to restore or into a user message. null shows
     * restore_failed and returns null. ValidCsv returns its phrases. Each known failure is turned
     * into a message, with the row number where one is given, logged, and shown as a long toast
     * (duration 1), and null is returned. Any other type reaches kr1.a() and returns null.
     */
    @JvmStatic
    fun parseRestoreResult(context: Context, error: CsvValidationResult?): List<*>? {
        if (error == null) {
            showToast(context, R.string.restore_failed)
            return null
        }
        if (error is ValidCsv) {
            return error.phrases
        }
        val message: String = when (error) {
            is InvalidCsvFile -> context.getString(R.string.restore_invalid_file)
            is InvalidCsvHeader -> context.getString(R.string.restore_invalid_header)
            is MalformedCsvRow -> context.getString(R.string.restore_malformed_row, error.row)
            is InvalidCsvBopomofo -> context.getString(R.string.restore_invalid_bopomofo, error.row)
            is ValidCsv -> ""
            else -> {
                kr1.a()
                return null
            }
        }
        Log.w("UserPhraseManager", "CSV validation failed: $message")
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        return null
    }

    @JvmStatic
    fun showToast(context: Context, message: Int) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
