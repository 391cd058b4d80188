// Stand-in for Realm Java 2.x, written for this project (in-memory, only the members the app calls).
package io.realm;

/**
 * Sort order for RealmQuery.findAllSorted.
 */
public enum Sort {
    ASCENDING,
    DESCENDING
}
