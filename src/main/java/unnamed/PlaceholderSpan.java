/*
 * Text span that draws nothing and only reserves space in a line. getSize records the paint's font
 * metrics and a width and height, and then widens the caller's line metrics so that the
 * placeholder fits. getWidth and getHeight throw until getSize has run at least once.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;
import kotlin.jvm.internal.Intrinsics;

public final class PlaceholderSpan extends ReplacementSpan {
    public Paint.FontMetricsInt fontMetrics;
    public int width;
    public int height;
    /**
     * Set by getSize; the getters refuse to return values before then.
     */
    public boolean laidOut;

    public final int getWidth() {
        boolean z = this.laidOut;
        if (!z) {
            throw new IllegalStateException("PlaceholderSpan is not laid out yet.");
        }
        return this.width;
    }

    public final int getHeight() {
        boolean z = this.laidOut;
        if (!z) {
            throw new IllegalStateException("PlaceholderSpan is not laid out yet.");
        }
        return this.height;
    }

    /**
     * Throws if getSize has not yet stored metrics.
     */
    public final Paint.FontMetricsInt getFontMetrics() {
        Paint.FontMetricsInt fontMetricsInt = this.fontMetrics;
        if (fontMetricsInt != null) {
            return fontMetricsInt;
        }
        Intrinsics.throwUninitializedPropertyAccessException("fontMetrics");
        throw null;
    }

    @Override // android.text.style.ReplacementSpan
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
    }

    @Override // android.text.style.ReplacementSpan
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        // Set first because getHeight and getWidth are called later in this same method and would
        // otherwise throw.
        this.laidOut = true;
        paint.getTextSize();
        Paint.FontMetricsInt paintMetrics = paint.getFontMetricsInt();
        this.fontMetrics = paintMetrics;
        // Ascent is negative above the baseline, so descent must be greater than ascent; otherwise
        // an IllegalArgumentException is thrown.
        if (!(getFontMetrics().descent > getFontMetrics().ascent)) {
            throw new IllegalArgumentException("Invalid fontMetrics: line height can not be negative.");
        }
        // Both sizes come from ceil(0.0), so width and height are 0 here.
        this.width = (int) ((float) Math.ceil(0.0d));
        this.height = (int) ((float) Math.ceil(0.0d));
        // The caller may pass null metrics when it only needs the width.
        if (fontMetricsInt != null) {
            fontMetricsInt.ascent = getFontMetrics().ascent;
            fontMetricsInt.descent = getFontMetrics().descent;
            fontMetricsInt.leading = getFontMetrics().leading;
            int ascent = fontMetricsInt.ascent;
            int height = getHeight();
            // Extends the ascent upward when the placeholder is taller: for example, with ascent
            // -20 and height 30, -20 > -30, so ascent becomes -30. With height 0, a negative
            // ascent stays as it is.
            if (ascent > (-height)) {
                fontMetricsInt.ascent = -height;
            }
            // Top and bottom are widened so that they still enclose the possibly adjusted ascent
            // and descent.
            fontMetricsInt.top = Math.min(getFontMetrics().top, fontMetricsInt.ascent);
            fontMetricsInt.bottom = Math.max(getFontMetrics().bottom, fontMetricsInt.descent);
        }
        // The width is the horizontal advance the span takes in the line.
        return getWidth();
    }
}
