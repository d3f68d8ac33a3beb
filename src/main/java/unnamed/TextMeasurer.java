/*
 * Caches three measurements of one text: boring-layout metrics, a copy with non-metric character
 * styles removed, and a width. Each getter computes its value once. measureWidth uses the metrics
 * width when there is one and otherwise measures the stripped text.
 */
package unnamed;

import android.os.Build;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;

/**
 * A utility class to speed up text measurement.
 */
public final class TextMeasurer {
    // The input parameters to the constructor
    public final CharSequence source;
    public final TextPaint paint;
    /**
     * Kept as a byte and converted to a TextDirectionHeuristic by TextDirectionUtil when metrics
     * are computed.
     */
    public final byte direction;

    // The precomputed values
    public CharSequence strippedText;
    /**
     * A separate flag is needed because null is a valid cached result for metrics, meaning the
     * text is not boring or is right-to-left.
     */
    public boolean metricsComputed;
    public BoringLayout.Metrics metrics;
    public float width;
    public float maxIntrinsicWidth;

    /**
     * The constructor.
     *
     * @param source  The text to measure
     * @param paint   The paint with which to measure the text
     * @param textDir The direction to use in measuring the text
     */
    public TextMeasurer(CharSequence source, TextPaint paint, int textDir) {
        this.source = source;
        this.paint = paint;
        this.direction = (byte) textDir;
        // NaN marks the width as not yet measured.
        width = Float.NaN;
        maxIntrinsicWidth = Float.NaN;
    }

    public BoringLayout.Metrics getMetrics() {
        if (!metricsComputed) {
            TextDirectionHeuristic textDir = TextDirectionUtil.toHeuristic(direction);
            // On API 33 and above, the direction is passed to the API-33 isBoring helper. Below
            // that, right-to-left text gets null metrics without calling BoringLayout.isBoring.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                metrics = BoringLayoutApi33.isBoring(source, paint, textDir);
            } else {
                metrics = !textDir.isRtl(source, 0, source.length())
                        ? BoringLayout.isBoring(source, paint, null) : null;
            }
            metricsComputed = true;
        }
        return metrics;
    }

    public CharSequence getStrippedText() {
        if (strippedText == null) {
            CharSequence currentText = source;

            // If source text is spanned, strip out any character styles
            if (source instanceof Spanned
                    && SpannedUtil.hasSpan((Spanned) source, CharacterStyle.class)) {
                Spanned spannedText = (Spanned) source;
                CharacterStyle[] charStyles =
                        spannedText.getSpans(0, source.length(), CharacterStyle.class);
                // A SpannableString copy is made only when the first non-metric span is found.
                // Text whose styles all affect metrics keeps the original source object.
                if (charStyles != null && charStyles.length > 0) {
                    SpannableString newText = null;
                    for (CharacterStyle style : charStyles) {
                        // Only spans that affect metrics are kept
                        if (!(style instanceof MetricAffectingSpan)) {
                            if (newText == null) {
                                newText = new SpannableString(source);
                            }
                            newText.removeSpan(style);
                        }
                    }
                    if (newText != null) {
                        currentText = newText;
                    }
                }
            }
            strippedText = currentText;
        }
        return strippedText;
    }

    public float measureWidth() {
        if (!Float.isNaN(width)) {
            return width;
        }
        // -1 means no usable metrics width, which sends the code to Layout.getDesiredWidth on the
        // stripped text, rounded up.
        float charWidth = -1;
        BoringLayout.Metrics metrics = getMetrics();
        if (metrics != null) {
            charWidth = metrics.width;
        }
        if (charWidth < 0) {
            charWidth = (float) Math.ceil(
                    Layout.getDesiredWidth(getStrippedText(), 0, getStrippedText().length(), paint));
        }
        // A zero width is left unchanged. Otherwise 0.5 is added when letter spacing comes from a
        // span or from the paint; for example, a desired width of 40.2 becomes 41 and then 41.5.
        if (charWidth != 0) {
            if (source instanceof Spanned
                    && (SpannedUtil.hasSpan((Spanned) source, LetterSpacingSpanPx.class) ||
                    SpannedUtil.hasSpan((Spanned) source, LetterSpacingSpanEm.class))) {
                charWidth = charWidth + 0.5f;
            } else if (paint.getLetterSpacing() != 0) {
                charWidth = charWidth + 0.5f;
            }
        }
        width = charWidth;
        return width;
    }

}
