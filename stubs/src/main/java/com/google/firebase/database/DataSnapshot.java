// Stands in for Firebase Realtime Database's DataSnapshot: an immutable view of one node of the in-process tree.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final DatabaseReference reference;
    private final Object node;

    DataSnapshot(DatabaseReference reference, Object node) {
        this.reference = reference;
        this.node = node;
    }

    public String getKey() {
        return reference.getKey();
    }

    public Object getValue() {
        return toValue(node);
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (node instanceof Map) {
            for (Map.Entry<?, ?> child : ((Map<?, ?>) node).entrySet()) {
                children.add(new DataSnapshot(reference.child((String) child.getKey()), child.getValue()));
            }
        }
        return children;
    }

    // Maps whose keys are indexes filling more than half of 0..max come back as lists, as Firebase renders arrays.
    private static Object toValue(Object node) {
        if (!(node instanceof Map)) {
            return node;
        }
        Map<?, ?> map = (Map<?, ?>) node;
        long max = -1;
        for (Object key : map.keySet()) {
            Integer index = FirebaseDatabase.index((String) key);
            max = index == null || index < 0 ? Long.MAX_VALUE / 4 : Math.max(max, index);
        }
        if (max + 1 < 2L * map.size()) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i <= max; i++) {
                list.add(toValue(map.get(String.valueOf(i))));
            }
            return list;
        }
        Map<String, Object> value = new HashMap<>();
        for (Map.Entry<?, ?> child : map.entrySet()) {
            value.put((String) child.getKey(), toValue(child.getValue()));
        }
        return value;
    }
}
