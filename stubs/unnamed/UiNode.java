/*
 * Stand-in for a Compose UI layout node as the stand-in records it: what kind of primitive it is,
 * its text, whether it is enabled, its click callback and the nodes laid out inside it. A start
 * prints these and acts on them by text.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class UiNode {
    public final String kind;
    public String text;
    public boolean enabled = true;
    public b50 onClick;
    public final List<UiNode> children = new ArrayList<>();

    public UiNode(String kind) {
        this.kind = kind;
    }

    /** Runs the click callback, as a tap on an enabled node does. */
    public boolean click() {
        if (!enabled || onClick == null) {
            return false;
        }
        onClick.a();
        return true;
    }

    /** This node or the first one inside it, in order, whose text is text. */
    public UiNode find(String text) {
        if (text.equals(this.text)) {
            return this;
        }
        for (UiNode child : children) {
            UiNode found = child.find(text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder(kind);
        if (text != null) {
            out.append(" \"").append(text).append('"');
        }
        if (!enabled) {
            out.append(" (disabled)");
        }
        for (UiNode child : children) {
            out.append("\n  ").append(child.toString().replace("\n", "\n  "));
        }
        return out.toString();
    }
}
