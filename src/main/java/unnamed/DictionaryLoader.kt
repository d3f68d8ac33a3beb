/*
 * Coordinates a dictionary session on a coroutine scope, with word and bigram lists wrapped in
 * WordListSource and a WordParser. Loads run under the shared mutex. File reads report IOException
 * and IllegalArgumentException through errorHandler and return null. refreshSession creates a
 * session and launches its job only when both active and enabled are set. Otherwise it drops the
 * session and, if needsReload is set, launches a follow-up task. reset cancels both jobs and
 * clears the session before launching a LoaderAction.
 */
package unnamed

import java.io.IOException

/**
 * Loads the dictionary from its word list and bigram list.
 *
 * @property scope   The coroutine scope.
 * @param wordSource   The source of the word list.
 * @param bigramSource The source of the bigram list.
 * @param parserSource The source handed to the parser.
 * @property errorHandler   The error handler.
 */
class DictionaryLoader(
    @JvmField val scope: CoroutineScopeHolder,
    wordSource: ServiceTask,
    bigramSource: ServiceTask,
    parserSource: ServiceTask,
) {

    /** The mutex of this loader. */
    val mutex: Mutex = Locks.shared

    val maxLength: Short = 2000

    val errorHandler = HandlerLambda(ERROR_HANDLER_PRIORITY)
    @JvmField
    val wordList = (WordListSource(this, "word list", SourceAction(wordSource,
        12
    )
    ))
    val bigramList = (WordListSource(this, "bigram list", SourceAction(bigramSource,
        13
    )
    ))
    val parser = (WordParser(parserSource))

    /**
     * The current dictionary session, or `null` if there is none.
     */
    @JvmField
    var session: DictionarySession? = null

    /**
     * This is the job launched by refreshSession for the current session; it is cancelled whenever
     * the session is dropped.
     */
    var job: Job? = null

    @JvmField
    var pendingJob: Job? = null

    /**
     * If this flag is set when the session is dropped, refreshSession launches a follow-up task;
     * the flag is cleared either way.
     */
    @JvmField
    var needsReload = false

    /**
     * Both active and enabled must be true for refreshSession to create a session; clearing either
     * one drops the session.
     */
    var active = false
    var ready =
        false

    var enabled = false

    /** What the lists hold so far, as loadDictionary hands it to its sink. */
    @JvmField
    val currentState: MutableState = StateFactory.mutableStateOf(LoaderState(null, null))

    /** Runs a task on the word history's file, on the work context. */
    fun runWithFile(task: StoreTask, continuation: Continuation): Any? {
        val call: suspend () -> Any? = { kotlinx.coroutines.withContext(WorkContext.instance) { task.run(parser.store()) } }
        @Suppress("UNCHECKED_CAST")
        return (call as (Continuation) -> Any?)(continuation)
    }

    /** Writes the session's counts at once when they changed since the last save. */
    fun flush() {
        val current = session ?: return
        if (needsReload) {
            needsReload = false
            parser.store().write(current.toBytes())
        }
    }
    /**
     * Resets the dictionary loader.
     */
    fun reset() {
        job?.cancel(null)
        job = null
        pendingJob?.cancel(null)
        pendingJob = null
        session = null
        // Clearing the flag here means a later refreshSession does not launch a follow-up for a
        // session that reset already discarded.
        needsReload = false
        Launchers.launch(scope, LaunchContext.instance, StartMode.DEFAULT, LoaderAction(this, null, 0))
    }

    /**
     * Loads the dictionary.
     * @param sink An event sink.
     */
    suspend fun loadDictionary(sink: EventSink): Any? {
        // The finally block releases the shared mutex even when runWith throws or the coroutine is
        // cancelled.
        mutex.lock()
        try {
            return Launchers.runWith(WorkContext.instance, PhraseImportCoroutine(sink, this, null, 1))
        } finally {
            mutex.unlock(null)
        }
    }

    suspend fun readFile(name: String, reader: FlowCollector): Any? {
        try {
            // The name goes into the message, for example "Failed to read the word list";
            // exceptions of any other type propagate to the caller.
            return Launchers.runWith(WorkContext.instance, ReadAction(reader, null, 1))
        } catch (e: IOException) {
            errorHandler.invoke("Failed to read the $name", e)
            return null
        } catch (e: IllegalArgumentException) {
            errorHandler.invoke(
                "The $name is malformed",
                e
            )
            return null
        }
    }

    /**
     * Updates the state of the session.
     */
    fun refreshSession() {
        if (active && enabled) {
            // A session is created only once, so repeated calls while active and enabled keep the
            // existing session and job.
            if (session == null) {
                val ex = DictionarySession(1)
                session = ex
                job = Launchers.launchDefault(
                    scope,
                    null,
                   SuspendLambdaImpl(this, ex, null, 10),
                    3
                )
            }
        } else {
            val current = session
            if (current != null) {
                val running = job
                // Whether the job was still running is captured before the cancel below, because
                // that state chooses the follow-up task.
                val wasActive = running != null && running.isActive()
                job?.cancel(null)
                job = null
                pendingJob?.cancel(null)
                pendingJob = null
                session = null
                if (needsReload) {
                    val startMode = StartMode.DEFAULT
                    // A job that was still running leads to a SessionAction on the dropped
                    // session; a finished or missing job leads to a BytesAction over the session's
                    // bytes.
                    if (wasActive) {
                        needsReload = false
                        val callback = SessionAction(this, current, 11)
                        Launchers.launch(
                            scope,
                            LaunchContext.instance,
                            startMode,
                            SuspendLambdaImpl(
                                this,
                                callback,
                                null,
                                11
                            )
                        )
                        return
                    }
                    needsReload = false
                    val bytes = current.toBytes()
                    val task = BytesAction(bytes, 18)
                    Launchers.launch(
                        scope,
                        LaunchContext.instance,
                        startMode,
                        SuspendLambdaImpl(this, task, null, 11)
                    )
                    return
                }
            }
        }
    }


    private companion object {

        const val ERROR_HANDLER_PRIORITY = 25

    }

}
