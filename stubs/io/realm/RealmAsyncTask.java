// Stand-in for Realm Java 2.x, written for this project (in-memory, only the members the app calls).
package io.realm;

/**
 * What Realm.executeTransactionAsync returns. The app only keeps it in a field, so it has no
 * members of its own.
 */
public final class RealmAsyncTask {

    RealmAsyncTask() {
    }
}
