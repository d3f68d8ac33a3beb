/*
 * Holds a named set of pivot, rotation, scale and translation values plus an item list. Its
 * constructor can reset any argument to its default.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.EmptyList;

public final class StyleSpec {
    public final String name;
    public final float pivotX;
    public final float pivotY;
    public final float rotation;
    public final float scaleX;
    public final float scaleY;
    public final float translateX;
    public final float translateY;
    public final List items;
    public final ArrayList commands;

    // Each set bit of mask replaces the matching argument with its default value.
    public StyleSpec(String name, float pivotX, float pivotY, float rotation, float scaleX, float scaleY, float translateX, float translateY, List items, int mask) {
        // Example: mask 48 sets bits 16 and 32, so scaleX and scaleY become 1.0 while the other
        // arguments pass through unchanged.
        name = (mask & 1) != 0 ? "" : name;
        pivotX = (mask & 2) != 0 ? 0.0f : pivotX;
        pivotY = (mask & 4) != 0 ? 0.0f : pivotY;
        rotation = (mask & 8) != 0 ? 0.0f : rotation;
        scaleX = (mask & 16) != 0 ? 1.0f : scaleX;
        scaleY = (mask & 32) != 0 ? 1.0f : scaleY;
        translateX = (mask & 64) != 0 ? 0.0f : translateX;
        translateY = (mask & 128) != 0 ? 0.0f : translateY;
        if ((mask & 256) != 0) {
            int defaultFlags = SpecDefaults.DEFAULT_FLAGS;
            // Bit 256 replaces the passed list with an empty list.
            items = EmptyList.INSTANCE;
        }
        // commands always starts as a new empty list owned by this instance, whatever the mask.
        ArrayList arrayList = new ArrayList();
        this.name = name;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.rotation = rotation;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.translateX = translateX;
        this.translateY = translateY;
        this.items = items;
        this.commands = arrayList;
    }
}
