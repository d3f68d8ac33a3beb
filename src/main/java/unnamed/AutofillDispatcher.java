/*
 * Compares an old snapshot of a node with its current one and forwards the differences to every
 * listener held in pendingChanges. For each listener, dispatchChanges reads a fresh snapshot from
 * the given root. It then reports three kinds of change, in order. First it reports type changes
 * from the AUTOFILL_TYPE entry, then text, toggle and date value changes, then a gain or loss of
 * the FOCUSED key. Type and value changes go to the listener's AutofillView and its
 * AutofillManager, and focus changes go to its FocusCallbacks. createSession builds an
 * AutofillSession over the same root and owner, starting from a newly constructed ViewSnapshot and
 * a false flag.
 */
package unnamed;

import android.view.autofill.AutofillValue;

public final class AutofillDispatcher {
    public final ViewTreeRoot viewRoot;
    public final AutofillOwner owner;
    public final AutofillCallbacks callbacks;
    /**
     * Its content slots are cast back to AutofillFocusListener in dispatchChanges, and only the
     * first size slots are read.
     */
    public final ChangeList pendingChanges;

    public AutofillDispatcher(ViewTreeRoot viewRoot, AutofillOwner owner, AutofillCallbacks callbacks) {
        this.viewRoot = viewRoot;
        this.owner = owner;
        this.callbacks = callbacks;
        this.pendingChanges = new ChangeList(2);
    }

    public final AutofillSession createSession() {
        ViewSnapshot initialState = new ViewSnapshot();
        return new AutofillSession(owner, false, viewRoot, initialState);
    }

    /**
     * oldState may be null, and every lookup on it then yields null or false. For example, a new
     * snapshot holding a text value against a null old state reports setState(true).
     */
    public final void dispatchChanges(ViewTreeRoot session, ViewSnapshot oldState) {
        ChangeList listeners = this.pendingChanges;
        Object[] content = listeners.content;
        int size = listeners.size;

        for (int i = 0; i < size; i++) {
            AutofillFocusListener listener = (AutofillFocusListener) content[i];
            // Taken inside the loop, so session.snapshot() is called once per listener, while
            // nodeId is the same for all of them.
            ViewSnapshot newState = session.snapshot();
            int nodeId = session.id;
            
            AutofillView view = listener.view;
            ViewContainer vg = listener.container;
            
            AutofillType oldType = oldState != null 
                ? (AutofillType) oldState.values.get(AutofillKeys.AUTOFILL_TYPE) 
                : null;
            AutofillType newType = newState != null 
                ? (AutofillType) newState.values.get(AutofillKeys.AUTOFILL_TYPE) 
                : null;
            
            // When the new type matches NONE under ye0.g, only a move away from a non-matching old
            // type is reported, as setState false. All text, toggle and date checks are skipped in
            // that case.
            if (ye0.g(newType, AutofillTypes.NONE)) {
                if (!ye0.g(oldType, AutofillTypes.NONE)) {
                    view.setState(vg, nodeId, false);
                }
            } else {
                // Reports setState true when the old type matched NONE and the new one does not.
                if (ye0.g(oldType, AutofillTypes.NONE) && 
                    !ye0.g(newType, AutofillTypes.NONE)) {
                    view.setState(vg, nodeId, true);
                }
                
                String oldTextVal = null;
                TextValue t1 = null;
                if (oldState != null) {
                    Object tv = oldState.values.get(AutofillKeys.TEXT_VALUE);
                    t1 = (TextValue) tv;
                }
                if (t1 != null) oldTextVal = t1.text;
                
                String newTextVal = null;
                if (newState != null) {
                    TextValue t2 = null;
                    Object tv2 = newState.values.get(AutofillKeys.TEXT_VALUE);
                    t2 = (TextValue) tv2;
                    if (t2 != null) newTextVal = t2.text;
                }
                
                // When the two text references differ, a value appearing reports true and a value
                // disappearing reports false. A changed value is sent to the AutofillManager only
                // when the new type matches TEXT.
                if (oldTextVal != newTextVal) {
                    if (oldTextVal == null) {
                        view.setState(vg, nodeId, true);
                    } else if (newTextVal == null) {
                        view.setState(vg, nodeId, false);
                    } else if (ye0.g(newType, AutofillTypes.TEXT)) {
                        CharSequence chars = TextConverter.toCharSequence(newTextVal);
                        AutofillValue value = AutofillValue.forText(chars);
                        view.getAutofillManager().notifyValueChanged(vg, nodeId, value);
                    }
                }
                
                ToggleState oldToggle = null;
                if (oldState != null) {
                    Object tg = oldState.values.get(AutofillKeys.TOGGLE_VALUE);
                    oldToggle = (ToggleState) tg;
                }
                
                ToggleState newToggle = null;
                if (newState != null) {
                    Object nt = newState.values.get(AutofillKeys.TOGGLE_VALUE);
                    newToggle = (ToggleState) nt;
                }
                
                // Same pattern as text: a toggle appearing or disappearing goes through setState,
                // and a change is forwarded only when the new type matches TOGGLE.
                if (oldToggle != newToggle) {
                    if (oldToggle == null) {
                        view.setState(vg, nodeId, true);
                    } else if (newToggle == null) {
                        view.setState(vg, nodeId, false);
                    } else if (ye0.g(newType, AutofillTypes.TOGGLE)) {
                        // the first two toggle states map to on and off, any other has no value
                        int ordinal = newToggle.ordinal();
                        Boolean value;
                        if (ordinal == 0) {
                            value = Boolean.TRUE;
                        } else if (ordinal == 1) {
                            value = Boolean.FALSE;
                        } else {
                            value = null;
                        }
                        // For example, a toggle state with ordinal 2 leaves value null, so no
                        // notification is sent.
                        if (value != null) {
                            AutofillValue av = AutofillValue.forToggle(value);
                            view.getAutofillManager().notifyValueChanged(vg, nodeId, av);
                        }
                    }
                }
                
                AutofillPayload oldDate = null;
                if (oldState != null) {
                    Object dv = oldState.values.get(AutofillKeys.DATE_VALUE);
                    oldDate = (AutofillPayload) dv;
                }
                
                AutofillPayload newDate = null;
                if (newState != null) {
                    Object dv2 = newState.values.get(AutofillKeys.DATE_VALUE);
                    newDate = (AutofillPayload) dv2;
                }
                
                // Dates are compared through ye0.g, not by reference. Unlike text and toggle, a
                // changed date is forwarded whatever the new type is, passing the payload's own
                // AutofillValue as is.
                if (!ye0.g(oldDate, newDate)) {
                    if (oldDate == null) {
                        view.setState(vg, nodeId, true);
                    } else if (newDate == null) {
                        view.setState(vg, nodeId, false);
                    } else {
                        AutofillValue autofillValue = newDate.value;
                        view.getAutofillManager().notifyValueChanged(vg, nodeId, autofillValue);
                    }
                }
            }
            
            // Focus depends only on whether the FOCUSED key is present, and this runs after the
            // type branch. So focus changes are reported even when the new type matches NONE, and
            // a null snapshot counts as unfocused.
            boolean oldFocused = oldState != null && oldState.values.contains(AutofillKeys.FOCUSED);
            
            boolean newFocused = newState != null && newState.values.contains(AutofillKeys.FOCUSED);
            
            if (oldFocused != newFocused) {
                // At most one of onFocused or onUnfocused fires per listener, and only when the
                // focus flag actually changes.
                FocusCallbacks callbacks = listener.focusCallbacks;
                if (newFocused) {
                    callbacks.onFocused(nodeId);
                } else {
                    callbacks.onUnfocused(nodeId);
                }
            }
        }
    }
}
