/*
 * Two of the files' small objects under one name, told apart by how they are built. Built with a
 * value, it is a mutable cell of state (Mutators.stateOf), as SettingsComposable counts taps in
 * one. Built with kind 22, it is a candidate's pointer-input handler (TickLabelDrawer): on each
 * tap, the candidate that the touched node shows (its selection key and its text) is selected.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

import org.ghostsinthelab.apps.guilelessbopomofo.GuilelessBopomofoService;

public final class ValueCell implements ValueReader, EventSink {
    private final byte kind;
    private final MutableState state;

    public ValueCell(Object initial) {
        this.kind = 0;
        this.state = StateFactory.mutableStateOf(initial);
    }

    public ValueCell(byte kind) {
        this.kind = kind;
        this.state = null;
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    public void setValue(Object value) {
        state.setValue(value);
    }

    @Override
    public Object invoke(Object event) {
        if (kind != 22) {
            return Unit.INSTANCE;
        }
        DictionaryDao scope = (DictionaryDao) event;
        while (scope.hasTouches()) {
            Touch touch = scope.awaitTouch(Long.MAX_VALUE);
            if (touch.type != Touch.UP) {
                continue;
            }
            GuilelessBopomofoService service = (GuilelessBopomofoService) scope.local(d5.b);
            List<UiNode> texts = scope.node.children;
            for (Object each : (List<?>) service.keyboardState.candidates.getValue()) {
                CandidateItem candidate = (CandidateItem) each;
                if (texts.size() == 2 && String.valueOf(candidate.value).equals(texts.get(0).text)
                        && candidate.label.equals(texts.get(1).text)) {
                    service.dispatch(new CandidateButtonSelected(candidate));
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
