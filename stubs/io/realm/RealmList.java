// Stand-in for Realm Java 2.x, written for this project (in-memory, only the members the app calls).
package io.realm;

import java.util.ArrayList;

/**
 * A to-many field of a stored object. In this in-memory store it is a plain list whose elements are
 * kept as references.
 */
public class RealmList<E extends RealmObject> extends ArrayList<E> {

    public RealmList() {
    }
}
