// Stands in for Firebase Realtime Database's Query: a location of the in-process tree, optionally limited to its last children.
package com.google.firebase.database;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class Query {
    final FirebaseDatabase database;
    final List<String> path;
    final int limitToLast;

    Query(FirebaseDatabase database, List<String> path, int limitToLast) {
        this.database = database;
        this.path = path;
        this.limitToLast = limitToLast;
    }

    public Query limitToLast(int limit) {
        if (limit <= 0) {
            throw new IllegalArgumentException("Limit must be a positive integer!");
        }
        // A limit set twice is simply replaced here, unlike Firebase, which throws
        // IllegalArgumentException when limitToLast follows an earlier limit.
        return new Query(database, path, limit);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        if (listener == null) {
            throw new NullPointerException("listener must not be null");
        }
        database.register(this, listener);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        if (listener == null) {
            throw new NullPointerException("listener must not be null");
        }
        database.unregister(this, listener);
    }

    Object view(Object root) {
        Object node = root;
        for (String key : path) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        if (limitToLast == 0 || !(node instanceof TreeMap)) {
            return node;
        }
        @SuppressWarnings("unchecked")
        TreeMap<String, Object> children = (TreeMap<String, Object>) node;
        TreeMap<String, Object> last = new TreeMap<>(children.comparator());
        for (String key : children.descendingKeySet()) {
            if (last.size() == limitToLast) {
                break;
            }
            last.put(key, children.get(key));
        }
        return last;
    }
}
