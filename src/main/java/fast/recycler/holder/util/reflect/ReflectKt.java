package fast.recycler.holder.util.reflect;

import java.lang.reflect.Field;

public final class ReflectKt {
    /**
     * Reads the named field of obj, declared on its class or a superclass; without such a field,
     * its getName()/isName() getter. Null when fieldName is null or empty, or neither is found.
     */
    public static final Object getFieldValue(Object obj, String fieldName) {
        if (fieldName == null || fieldName.isEmpty()) {
            return null;
        }
        for (Class<?> c = obj.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field.get(obj);
            } catch (NoSuchFieldException | IllegalAccessException e) {
                // try the superclass, then the getters
            }
        }
        String name = Character.toUpperCase(fieldName.charAt(0)) + fieldName.substring(1);
        for (String getter : new String[]{"get" + name, "is" + name}) {
            try {
                return obj.getClass().getMethod(getter).invoke(obj);
            } catch (ReflectiveOperationException e) {
                // try the next getter
            }
        }
        return null;
    }
}
