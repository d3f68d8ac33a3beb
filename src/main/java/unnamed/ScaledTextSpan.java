/*
 * A text span that, in mode 0, shifts the baseline by a fraction of the font ascent. In any other
 * mode it adds the scale to the text skew.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class ScaledTextSpan extends MetricAffectingSpan {
    public final byte mode;
    public final float scale;

    public ScaledTextSpan(float scale, byte mode) {
        super();
        this.mode = mode;
        this.scale = scale;
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        float scale = this.scale;
        switch (mode) {
            case 0:
                // Ascent is negative, so a positive scale shifts the text upward. With ascent -15
                // and scale 0.5, the product -7.5 rounds up to -7.
                textPaint.baselineShift += (int) (float) Math.ceil(textPaint.ascent() * scale);
                break;
            default:
                textPaint.setTextSkewX(textPaint.getTextSkewX() + scale);
                break;
        }
    }

    @Override // android.text.style.MetricAffectingSpan
    public final void updateMeasureState(TextPaint textPaint) {
        float scale = this.scale;
        switch (mode) {
            case 0:
                // Measuring applies the same change as drawing, so measured widths match the drawn
                // text.
                textPaint.baselineShift += (int) (float) Math.ceil(textPaint.ascent() * scale);
                break;
            default:
                textPaint.setTextSkewX(textPaint.getTextSkewX() + scale);
                break;
        }
    }
}
