/*
 * Suspend lambda that tells a layout state's change notifier something changed. invoke builds a
 * fresh copy bound to the supplied completion and runs its body at once with unit, so each call
 * notifies exactly once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class StateUpdateContinuation
	extends SuspendLambda
	implements Function3
{
	public final LayoutState state;

	public StateUpdateContinuation (final LayoutState state, kotlin.coroutines.Continuation completion)
	{
		super (3, completion);
		this.state = state;
	}

	@Override
	public final Object invoke (final Object arg0, final Object arg1, final Object arg2)
	{
		ScopeRef scope = (ScopeRef) arg0;
		((Number) arg1).floatValue ();
		kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) arg2;

		// The copy keeps this state but takes the new completion; the scope and float arguments
		// are not stored.
		StateUpdateContinuation copy = new StateUpdateContinuation (this.state, completion);

		kotlin.Unit unit = kotlin.Unit.INSTANCE;

		copy.invokeSuspend (unit);

		return unit;
	}

	@Override
	public final Object invokeSuspend (final Object result)
	{
		// Rethrows if the result carries a failure, so no notification is sent in that case.
		CoroutineSupport.throwOnFailure (result);

		this.state.changeNotifier.notifyChange ();

		return Unit.INSTANCE;
	}
}
