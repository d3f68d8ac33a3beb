package org.ghostsinthelab.apps.guilelessbopomofo;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Shadows;

import unnamed.ComposeView;
import unnamed.PointerInputs;
import unnamed.Touch;
import unnamed.UiNode;

/** Plays the user's touches on the input view's elements, and the system that delivers them. */
final class InputViewDriver {
    /** The time of the next gesture: each comes a second after the one before. */
    private static long clock;

    private InputViewDriver() {
    }

    /**
     * A user's gesture (tap, hold, double or swipe) on the input view's element with that text:
     * the touches, at their times, that the element's pointer input gets, or its click. False when
     * no element has the text.
     */
    static boolean touch(ComposeView inputView, String gesture, String label) {
        UiNode node = find(inputView.composer.tree(), label, false);
        if (node == null) {
            node = find(inputView.composer.tree(), label, true);
        }
        if (node == null) {
            return false;
        }
        if (!PointerInputs.accepts(node)) {
            node.onClick.invoke();
        } else {
            List<Touch> touches = new ArrayList<>();
            touches.add(new Touch(Touch.DOWN, clock, 0, 0));
            if (gesture.equals("swipe")) {
                touches.add(new Touch(Touch.MOVE, clock + 50, 100, 0));
            }
            if (gesture.equals("double")) {
                touches.add(new Touch(Touch.UP, clock + 50, 0, 0));
                touches.add(new Touch(Touch.DOWN, clock + 150, 0, 0));
            }
            touches.add(new Touch(Touch.UP, clock + (gesture.equals("hold") ? 600 : gesture.equals("double") ? 200 : 100), 0, 0));
            PointerInputs.play(node, touches);
            clock += 1000;
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return true;
    }

    /** The first element that takes touches whose text (or, with inChildren, a text inside it) is label. */
    private static UiNode find(List<UiNode> nodes, String label, boolean inChildren) {
        for (UiNode node : nodes) {
            boolean touchable = node.onClick != null || PointerInputs.accepts(node);
            if (touchable && (inChildren ? node.children.stream().anyMatch(child -> label.equals(child.text)) : label.equals(node.text))) {
                return node;
            }
            UiNode inside = find(node.children, label, inChildren);
            if (inside != null) {
                return inside;
            }
        }
        return null;
    }
}
