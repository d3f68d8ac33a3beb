/*
 * Drives a spring solver toward animation.value in rounds, with a boolean state as the repeat
 * flag. Settle calls and the step callback can set that flag. Each round compares the target with
 * the current animated float. A gap below threshold is applied directly and settled over 50 ms. A
 * larger gap is stepped by threshold and then animated over a duration derived from the remaining
 * distance.
 */
package unnamed

class ValueSettleCoroutine(
    private val animation: FloatHolder,
    private val startValue: FloatState,
    private val endValue: FloatState,
    private val threshold: Float,
    private val solver: SpringSolver,
    private val duration: Float,
    private val clock: FrameClock,
) : SuspendLambda(2) {
    override suspend fun invoke(scope: MotionScope) {
        val state = BooleanState()
        state.value = true
        var completed = 0
        
        while (state.value) {
            // The flag is cleared at the start of each round, so only a settle result or the
            // callback can request another round.
            state.value = false
            val disparity = animation.value - ((startValue.value as AnimatedFloat).state.value as Number).toFloat()
            val absDisparity = Math.abs(disparity)
            
            if (absDisparity < threshold) {
                solver.applyDelta(scope, disparity)
                state.value = SpringSolver.settle(
                    solver,
                    endValue,
                    animation,
                    clock,
                    startValue,
                    50L
                ) as Boolean
            } else {
                // The step has the gap's sign and threshold's size; for example, a gap of -7 with
                // threshold 2 gives -2.
                val overshoot = Math.signum(disparity) * threshold
                solver.applyDelta(scope, overshoot)
                
                val oldVelocity = startValue.value as AnimatedFloat
                val newVal = AnimatedFloats.withValue(oldVelocity, (oldVelocity.state.value as Number).toFloat() + overshoot)
                startValue.value = newVal

                val dist = Math.abs(animation.value - (newVal.state.value as Number).toFloat())
                // The remaining distance divided by duration is rounded and capped at 100; for
                // example, a distance of 30 with a duration of 0.5 gives 60.
                val filled = Rounding.round(dist / duration)
                completed = if (filled > 100) 100 else filled
                
                val velocity = startValue.value as AnimatedFloat
                val target = animation.value
                val decay = SettleAction(solver, endValue, animation, clock, state, 5)
                
                val delta = FloatHolder()
                delta.value = (velocity.state.value as Number).toFloat()
                
                val fraction = target
                val interpol = Easings.standard
                val time = CoroutineContextHolder(completed, interpol)
                val lambda = StepAction(delta, solver, scope, decay, 3)
                
                Animations.animate(
                    velocity,
                    fraction,
                    time,
                    lambda
                )
                // The step callback may request another round; otherwise wait out the rest of the 50 ms window.
                if (!state.value) {
                    // The settle window shrinks by the time already used; for example, a completed
                    // value of 20 leaves 30.
                    state.value = SpringSolver.settle(
                        solver,
                        endValue,
                        animation,
                        clock,
                        startValue,
                        50L - completed
                    ) as Boolean
                }
            }
        }
    }
}
