/*
 * Moves animatedValue toward targetValue in Dp. The call does nothing when the two values are
 * already equal, snaps when animation is off, and otherwise animates with an interpolator picked
 * from the current value.
 */
package unnamed

class SizeAnimationCoroutine(
    private val animatedValue: BopomofoSearcher,
    private val targetValue: Float,
    private val animate: Boolean,
    private val spec: AnimationSpec,
    private val interpolator: Interpolator,
) : SuspendLambda(2) {
    override suspend fun invoke(scope: ScopeHolder) {
        val current = (animatedValue.current.value as Dp).value
        val value = targetValue
        if (Dp.equal(current, value)) {
            return
        } else if (!animate) {
            animatedValue.snapTo(Dp(value))
            return
        }
        val currentVal = (animatedValue.current.value as Dp).value
        // A start of 0 gets a zero-delay DelayedInterpolator, and a start at the spec's preset
        // value gets the default one. Any other start passes null.
        val animation: Interpolator? = if (Dp.equal(currentVal, 0f)) {
            DelayedInterpolator(0L)
        } else if (Dp.equal(currentVal, spec.presetValue)) {
            DefaultInterpolator()
        } else if (Dp.equal(currentVal, 0f)) {
            FallbackInterpolator()
        } else {
            null
        }
        Animators.animate(
            animatedValue,
            value,
            animation,
            interpolator
        )
    }
}
