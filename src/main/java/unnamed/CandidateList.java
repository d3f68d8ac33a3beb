/*
 * All of the engine's current candidates, read from the engine by index when asked.
 */
package unnamed;

import java.util.AbstractList;

import org.ghostsinthelab.apps.guilelessbopomofo.Chewing;

public final class CandidateList extends AbstractList {
    public final int size;

    public CandidateList(int size) {
        this.size = size;
    }

    @Override
    public Object get(int index) {
        Chewing chewing = ChewingHolder.chewing;
        return new CandidateItem(index, chewing.candStringByIndexStatic(index, chewing.context), '\0');
    }

    @Override
    public int size() {
        return size;
    }
}
