/*
 * One suspend-lambda class carries four coroutine bodies, and the kind byte picks which one runs.
 * Kind 0 launches a job into a SingleJobLauncher's slot, kind 1 passes a DictionaryLoader's
 * current state to an EventSink, kind 2 either adds a CoroutineScopeHolder as an observer or
 * cancels the scope's job, and any other kind imports user phrases from a content Uri. The
 * coroutine runtime calls invoke, which builds a fresh instance through create and then runs
 * invokeSuspend with the unit value. The fields target and captured hold each body's two inputs;
 * for kinds 0 and 2, target is filled from the receiver scope.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.concurrent.atomic.AtomicReference;

import androidx.lifecycle.Lifecycle;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class PhraseImportCoroutine extends SuspendLambda implements Function2 {
    /**
     * Picks the body. Values 0, 1 and 2 have their own cases, and every other value runs the
     * phrase import, which create rebuilds with kind 3.
     */
    public final byte kind;
    /**
     * Holds the ScopeHolder receiver for kinds 0 and 2, the EventSink for kind 1 and the Context
     * for kind 3. It is not final because create assigns it after construction.
     */
    public Object target;
    /**
     * The second input, fixed at construction: a SingleJobLauncher, DictionaryLoader,
     * CoroutineScopeHolder or Uri for kinds 0 to 3.
     */
    public final Object captured;

    public PhraseImportCoroutine(Object target, Object captured, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.target = target;
        this.captured = captured;
    }

    /**
     * Leaves target null. Kinds 0 and 2 are built this way and get their target from the receiver
     * passed to create.
     */
    public PhraseImportCoroutine(Object captured, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Continuation create(Continuation continuation, Object receiver) {
        switch (this.kind) {
            case 0: {
                PhraseImportCoroutine suspendLambda = new PhraseImportCoroutine((SingleJobLauncher) this.captured, continuation, (byte) 0);
                suspendLambda.target = receiver;
                return suspendLambda;
            }
            case 1:
                return new PhraseImportCoroutine((EventSink) this.target, (DictionaryLoader) this.captured, continuation, (byte) 1);
            case 2: {
                PhraseImportCoroutine suspendLambda2 = new PhraseImportCoroutine((CoroutineScopeHolder) this.captured, continuation, (byte) 2);
                suspendLambda2.target = receiver;
                return suspendLambda2;
            }
            default:
                return new PhraseImportCoroutine((Context) this.target, (Uri) this.captured, continuation, (byte) 3);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (b) {
            case 0:
                return ((PhraseImportCoroutine) create(continuation, scope)).invokeSuspend(unitValue);
            case 1:
                return ((PhraseImportCoroutine) create(continuation, scope)).invokeSuspend(unitValue);
            case 2:
                ((PhraseImportCoroutine) create(continuation, scope)).invokeSuspend(unitValue);
                return unitValue;
            default:
                return ((PhraseImportCoroutine) create(continuation, scope)).invokeSuspend(unitValue);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0: {
                CoroutineSupport.throwOnFailure(result);
                CoroutineScope scope = (CoroutineScope) this.target;
                SingleJobLauncher launcher = (SingleJobLauncher) this.captured;
                // Empties the slot first and hands the job it held, together with the launcher, to
                // the block of the new job.
                Job previousJob = (Job) launcher.currentJob.getAndSet(null);
                AtomicReference jobReference = launcher.currentJob;
                boolean launched = true;
                Job job = ws1.D(scope, null, new ReplacingJobBlock(previousJob, launcher, null, (byte) 1), 3);
                // Only one job may be installed; give up once another one has taken the slot.
                while (!jobReference.compareAndSet(null, job)) {
                    // compareAndSet fails only while the slot is non-null. A non-null read here
                    // means another caller installed a job, so this call reports failure. A null
                    // read means the slot was emptied between the two calls, so the loop tries
                    // again.
                    if (jobReference.get() != null) {
                        launched = false;
                        break;
                    }
                }
                // True only when the job launched here ended up in the slot.
                return Boolean.valueOf(launched);
            }
            case 1:
                CoroutineSupport.throwOnFailure(result);
                // Reads the loader's state value at the moment of the call and returns whatever
                // the sink returns for it.
                return ((EventSink) this.target).invoke((LoaderState) ((DictionaryLoader) this.captured).currentState.getValue());
            case 2: {
                CoroutineSupport.throwOnFailure(result);
                CoroutineScope scope = (CoroutineScope) this.target;
                CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) this.captured;
                Lifecycle registry = coroutineScopeHolder.lifecycle;
                // A stage that sorts before INITIALIZED cancels the job found in the scope's
                // context, if there is one. Any other stage registers the holder with the
                // registry.
                if (registry.getCurrentState().compareTo(Lifecycle.State.INITIALIZED) < 0) {
                    Job job = (Job) scope.getCoroutineContext().get(Job.Key);
                    if (job != null) {
                        job.cancel(null);
                    }
                } else {
                    registry.addObserver(coroutineScopeHolder);
                }
                return Unit.INSTANCE;
            }
            default: {
                CoroutineSupport.throwOnFailure(result);
                InputStream stream;
                try {
                    // An exception while opening is logged and gives null, while a null stream
                    // gives NoPhrasesResult, so an absent stream and a failure produce different
                    // results.
                    stream = ((Context) this.target).getContentResolver().openInputStream((Uri) this.captured);
                    if (stream == null) {
                        return NoPhrasesResult.INSTANCE;
                    }
                } catch (Exception e) {
                    Log.e("UserPhraseManager", "Failed to import user phrases", e);
                    return null;
                }
                // Read and close failures are logged and yield null.
                try {
                    PhraseImportResult imported;
                    try {
                        // Decodes the stream as UTF-8 and parses the whole reader. On a parse
                        // error, closeFinally receives the reader and the error before the error
                        // is rethrown; the outer block does the same for the stream.
                        InputStreamReader reader = new InputStreamReader(stream, kotlin.text.Charsets.UTF_8);
                        try {
                            imported = CommonFactories.parseUserPhrases(reader);
                        } catch (Throwable parseError) {
                            kotlin.io.CloseableKt.closeFinally(reader, parseError);
                            throw parseError;
                        }
                        reader.close();
                    } catch (Throwable readError) {
                        kotlin.io.CloseableKt.closeFinally(stream, readError);
                        throw readError;
                    }
                    // Reached only after parsing succeeded and the reader was closed; the parsed
                    // result is returned after this close.
                    stream.close();
                    return imported;
                } catch (Exception e) {
                    Log.e("UserPhraseManager", "Failed to import user phrases", e);
                    return null;
                }
            }
        }
    }
}
