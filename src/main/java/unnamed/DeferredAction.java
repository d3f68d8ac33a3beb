/*
 * No-argument action whose kind picks one of three bodies over up to five captured objects; each
 * body returns Unit. Kind 0 forwards four values into a popup's updateParameters. Kind 1 reads
 * mutable states, trims two strings and hands them to a callback. Other kinds launch a suspend
 * task on trimmed, non-empty text.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class DeferredAction implements FlowCollector {
    public final byte kind;
    public final Object target;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public DeferredAction(Object target, Object first, Object second, Object third, Object fourth, byte b) {
        this.kind = b;
        this.target = target;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object run() {
        byte kind = this.kind;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        Object target = this.target;
        switch (kind) {
            // Kind 0 passes first through fourth to the popup in target as the collector,
            // settings, string and layout direction.
            case 0:
                ((PopupHost) target).updateParameters((FlowCollector) first, (PopupSettings) second, (String) third, (LayoutDirection) fourth);
                return unitValue;
            case 1:
                Function2 callback = (Function2) target;
                MutableState readings = (MutableState) first;
                MutableState reading = (MutableState) second;
                MutableState bopomofoText = (MutableState) third;
                MutableState phraseText = (MutableState) fourth;
                // If the list in first is empty, the string in third is used; otherwise the string
                // in second is used.
                String bopomofo = ((ArrayList) readings.getValue()).isEmpty() ? (String) bopomofoText.getValue() : (String) reading.getValue();
                // The callback gets the trimmed value of fourth first and the trimmed chosen
                // string second.
                callback.invoke(StringsKt.trim((String) phraseText.getValue()).toString(), StringsKt.trim(bopomofo).toString());
                return unitValue;
            default:
                ScopeHolder scopeHolder = (ScopeHolder) target;
                MutableState phrase = (MutableState) first;
                Context context = (Context) second;
                MutableState results = (MutableState) third;
                MutableState firstResult = (MutableState) fourth;
                String text = StringsKt.trim((String) phrase.getValue()).toString();
                // Text that is empty after trimming, such as "   ", launches nothing.
                if (text.length() != 0) {
                    // The task is launched on scopeHolder and receives the text, the context and
                    // the states held in third and fourth.
                    KtUtils.launch(scopeHolder, null, new SuspendTask(text, context, results, firstResult, null, (byte) 7), 3);
                }
                return unitValue;
        }
    }
}
