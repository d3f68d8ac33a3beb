/*
 * Stand-in for a Compose UI layout node as the stand-in records it: what kind of primitive it is,
 * its text, whether it is enabled, its click callback, its modifier and the nodes laid out inside it, as
 * Composer.tree() prints them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class UiNode {
    public String kind;
    public String text;
    public boolean enabled = true;
    public Function0 onClick;
    public Function1 onChange;
    public Boolean checked;
    /** The modifier that the node was laid out with. */
    public Object modifier;
    /** What else the node shows, such as a key's height and outline. */
    public String note;
    public final List<UiNode> children = new ArrayList<>();

    public UiNode(String kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder(kind);
        if (text != null) {
            out.append(" \"").append(text).append('"');
        }
        if (note != null) {
            out.append(" {").append(note).append('}');
        }
        if (checked != null) {
            out.append(checked ? " [on]" : " [off]");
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
