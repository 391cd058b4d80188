// Stand-in for Realm Java 2.x, written for this project (in-memory, only the members the app calls).
package io.realm;

/**
 * Base class of the stored models. An object is "managed" while it is held by a store; it holds no
 * persistent state of its own, so Gson and fastjson see only the subclass's fields.
 */
public abstract class RealmObject {

    /**
     * The store holding this object, or null while it is not stored. Written under the store's
     * lock.
     */
    transient volatile Realm.Store store;

    /**
     * Removes this object from the store that holds it.
     *
     * @throws IllegalArgumentException when the object is not stored
     */
    public final void deleteFromRealm() {
        Realm.Store current = store;
        if (current == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        current.remove(this);
    }
}
