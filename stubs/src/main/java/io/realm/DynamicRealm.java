// Stands in for Realm's io.realm.DynamicRealm (the type RealmMigration.migrate receives).
package io.realm;

public class DynamicRealm {
    DynamicRealm() {
    }
}
