// Stand-in for Realm Java 2.x, written for this project (in-memory, only the members the app calls).
package io.realm;

import java.util.AbstractList;
import java.util.List;

/**
 * The matches of a query, as they were when it ran. Read-only, like Realm's own results; deleting
 * a listed object from the store leaves this list as it is.
 */
public class RealmResults<E extends RealmObject> extends AbstractList<E> {

    private final List<E> rows;

    RealmResults(List<E> rows) {
        this.rows = rows;
    }

    @Override
    public E get(int location) {
        return rows.get(location);
    }

    @Override
    public int size() {
        return rows.size();
    }
}
