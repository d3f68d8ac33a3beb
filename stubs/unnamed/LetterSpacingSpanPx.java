/* Stand-in for Compose text's letter-spacing span, the spacing given in pixels. */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class LetterSpacingSpanPx extends MetricAffectingSpan {
    public final float spacing;

    public LetterSpacingSpanPx(float spacing) {
        this.spacing = spacing;
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        paint.setLetterSpacing(paint.getTextSize() == 0 ? 0 : spacing / paint.getTextSize());
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        updateMeasureState(paint);
    }
}
