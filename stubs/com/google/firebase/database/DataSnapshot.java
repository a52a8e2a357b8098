// Part of the Realtime Database replacement (see FirebaseDatabase).
package com.google.firebase.database;

import org.json.JSONObject;

import java.lang.reflect.Field;

public class DataSnapshot {

    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    /**
     * Null when the node isn't there; else a new object whose fields are set from the keys of their
     * names. Throws when the node or a value doesn't fit the class.
     */
    public <T> T getValue(Class<T> valueType) {
        if (value == null) {
            return null;
        }
        JSONObject node = (JSONObject) value;
        try {
            T object = valueType.getDeclaredConstructor().newInstance();
            for (Field field : valueType.getDeclaredFields()) {
                if (node.has(field.getName())) {
                    field.setAccessible(true);
                    field.set(object, node.isNull(field.getName()) ? null : node.get(field.getName()));
                }
            }
            return object;
        } catch (ReflectiveOperationException | org.json.JSONException e) {
            // Firebase's own mapper reports a mismatch as a DatabaseException instead.
            throw new IllegalArgumentException("Can't convert the node to " + valueType.getName(), e);
        }
    }
}
