/* Stand-in for Compose text's letter-spacing span, the spacing given in ems. */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class LetterSpacingSpanEm extends MetricAffectingSpan {
    public final float spacing;

    public LetterSpacingSpanEm(float spacing) {
        this.spacing = spacing;
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        paint.setLetterSpacing(spacing);
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        updateMeasureState(paint);
    }
}
