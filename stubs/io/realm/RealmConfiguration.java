// Stand-in for Realm Java 2.x, written for this project (in-memory, only the members the app calls).
package io.realm;

/**
 * Names a store. Realm instances opened with configurations of the same name share one in-memory
 * store for the life of the process.
 */
public final class RealmConfiguration {

    static final String DEFAULT_NAME = "default.realm";

    final String name;

    private RealmConfiguration(String name) {
        this.name = name;
    }

    public static class Builder {

        private String name = DEFAULT_NAME;

        public Builder() {
        }

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            this.name = filename;
            return this;
        }

        /**
         * Accepted and ignored: nothing is kept across runs, so there is no schema to migrate.
         */
        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) {
                throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: "
                        + schemaVersion);
            }
            return this;
        }

        /**
         * Accepted and ignored, for the same reason as schemaVersion.
         */
        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(name);
        }
    }
}
