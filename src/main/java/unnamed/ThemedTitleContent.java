/*
 * A content function invoked with a scope, a composer and change flags, which renders a title
 * field with a dropdown. It finds the entry in items whose name matches targetName and shows its
 * value as the field text. If name is non-null, a leading icon is built from it. The field's
 * modifier chain is built from the scope's anchor type, menu state, enabled flag, three texts and
 * shape. The boolean held in valueState becomes the first argument of dropdownMenu, whose content
 * lists items and reports to callback.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ThemedTitleContent implements Function3 {
    public final List items;
    public final String name;
    public final String targetName;
    public final MutableState valueState;
    public final EventSink callback;

    public ThemedTitleContent(List items, String name, String targetName,
                              MutableState valueState, EventSink callback) {
        this.items = items;
        this.name = name;
        this.targetName = targetName;
        this.valueState = valueState;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changedFlags) {
        ComposeScope composeScope = (ComposeScope) scope;
        Composer composerImpl = (Composer) composer;
        int changed = ((Integer) changedFlags).intValue();
        
        // When neither bit of mask 6 is set in changed, the scope is checked through
        // composerImpl.f or h, chosen by bit 8, and 4 or 2 is ORed in. For example, changed 0 with
        // a true check gives flags 4.
        int flags = changed;
        if ((changed & 6) == 0) {
            boolean paramCheck = (changed & 8) == 0
                ? composerImpl.f(composeScope)
                : composerImpl.h(composeScope);
            flags = changed | (paramCheck ? 4 : 2);
        }
        
        // The second argument is false only when flags & 0x13 equals 18; for example, flags 18
        // gives 0x12 & 0x13 = 18. When N returns false, Q is called and nothing else is emitted.
        if (!composerImpl.N(flags & 1, (flags & 0x13) != 18)) {
            composerImpl.Q();
            return Unit.INSTANCE;
        }
        
        Iterable iterable = this.items;
        Iterator iter = iterable.iterator();
        
        CandidatePair pair = null;
        // The scan stops at the first CandidatePair whose name matches, so later entries with the
        // same name are ignored.
        while (iter.hasNext()) {
            Object element = iter.next();
            CandidatePair pairElement = (CandidatePair) element;
            if (ye0.g((String) pairElement.name, this.targetName)) {
                pair = pairElement;
                break;
            }
        }
        
        String value = null;
        if (pair != null) {
            value = (String) pair.value;
        }
        // Both a missing match and a null value show as an empty string.
        if (value == null) {
            value = "";
        }
        
        TitleStyle titleStyle = Themes.current(composerImpl);
        
        String iconName = this.name;
        wl painter = null;
        // With no name, painter stays null and no icon is built. Each branch calls V with its own
        // key and then p(false), so both paths make the same pair of calls.
        if (iconName == null) {
            composerImpl.V(-1397264568);
            composerImpl.p(false);
        } else {
            composerImpl.V(-1397264567);
            
            painter = ComposableLambdas.create(1245699836, new TitleIcon(iconName, (byte) 7), composerImpl);
            
            composerImpl.p(false);
        }
        
        AnchorType anchorType = composeScope.anchorType;
        kr0 styled = Layouts.styled(Colors.DEFAULT, anchorType);
        
        MutableState callbackState = composeScope.menuState;
        StateValueTask callbackTask = new StateValueTask(callbackState, (byte) 5);
        kr0 withCallback = styled.e(new StateCallback(callbackTask));
        
        boolean flag = composeScope.enabled;
        EventSink sinkField = composeScope.eventSink;
        
        // One ActionHandler, built from the menu state, event sink and enabled flag, is shared by
        // the callback, both flows and the ActionConfig.
        ActionHandler actionHandler = new ActionHandler(callbackState, sinkField, flag);
        
        MutableState valueStateVar = composeScope.layoutState;
        
        String strField1 = composeScope.firstText;
        String strField2 = composeScope.secondText;
        String strField3 = composeScope.thirdText;
        ShapeSpec shapeSpec = composeScope.shapeSpec;
        
        ActionCallback actionCallback = new ActionCallback(actionHandler, (byte) 2);
        
        FlowTransform combinedFlow = new FlowTransform(actionHandler, null, actionCallback, 6);
        FlowSource sourceFlow = new FlowSource(actionHandler, flag, valueStateVar);
        
        kr0 withToggle = withCallback.e(Toggles.build(Flows.combine(combinedFlow, sourceFlow), false,
            new ActionConfig(flag, strField1, strField2, strField3, actionHandler, shapeSpec)));
        
        kr0 withOffset = withToggle.e(Sizes.FILL);
        
        Object cached = composerImpl.K();
        Object emptyMarker = ComposerConstants.EMPTY;
        
        // On the first pass K returns the EMPTY marker, so a new EventSinkImpl is built and passed
        // to f0. On later passes the returned object is cast and reused; the same pattern is
        // repeated for the StateValueTask below.
        if (cached == emptyMarker) {
            cached = new EventSinkImpl((byte) 10);
            composerImpl.f0(cached);
        }
        EventSink eventSink = (EventSink) cached;
        
        String titleText = value;
        
        wl titleContentCb = ComposableLambdas.create(1256410844, new TitleLabel(this.valueState, (byte) 2), composerImpl);
        
        TitleField.render(titleText, eventSink, withOffset, false, true, null,
            painter, null, null, titleContentCb, null, null, null, true, 0, 0,
            null, titleStyle, composerImpl, 805330992, 4062632);
        
        // Read here for the dropdown, while the same valueState is also handed to the title label
        // and to the dropdown content.
        boolean animStateVal = (Boolean) this.valueState.getValue();
        
        Object token = composerImpl.K();
        Object emptyObj = ComposerConstants.EMPTY;
        
        if (token == emptyObj) {
            token = new StateValueTask(this.valueState, (byte) 11);
            composerImpl.f0(token);
        }
        Function0 animCollector = (Function0) token;
        
        wl animatedContent = ComposableLambdas.create(296227299,
            new SettingsContentLambda(this.items, this.callback, this.valueState, (byte) 1), composerImpl);
        
        // The last argument shifts flags left by 3, keeps bits 0x70 and adds 6. For example, flags
        // 4 gives 0x20 | 6 = 0x26.
        composeScope.dropdownMenu(animStateVal, animCollector, null, null, false, null,
            0L, 0.0F, animatedContent, composerImpl,
            48, 6 | ((flags << 3) & 0x70));
        
        return Unit.INSTANCE;
    }
}
