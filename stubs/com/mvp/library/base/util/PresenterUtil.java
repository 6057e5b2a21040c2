/*
 * Stand-in for the unidentified MVP library used by com.jason.jlib
 * (com.mvp.library.base.util.PresenterUtil): makes the presenter named by the view class's generic
 * superclass, e.g. P for "class X extends BaseMvpActivity<P>".
 */
package com.mvp.library.base.util;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class PresenterUtil {

    /** A new instance of the first class type argument of the view's generic superclass; null if there is none. */
    public static Object create(Object view) {
        Type type = view.getClass().getGenericSuperclass();
        if (!(type instanceof ParameterizedType)) {
            return null;
        }
        for (Type argument : ((ParameterizedType) type).getActualTypeArguments()) {
            if (argument instanceof Class) {
                try {
                    return ((Class<?>) argument).getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    e.printStackTrace();
                    return null;
                }
            }
        }
        return null;
    }
}
