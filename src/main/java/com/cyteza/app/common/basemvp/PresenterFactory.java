package com.cyteza.app.common.basemvp;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Creates the presenter named by the third type argument (PI) of an MVP base class.
 */
final class PresenterFactory {

    private PresenterFactory() {
    }

    /** Returns null when the subclass uses the base raw (no type arguments). */
    @SuppressWarnings("unchecked")
    static <PI> PI create(Class<?> cls, Class<?> base) {
        while (cls != null && cls.getSuperclass() != base) {
            cls = cls.getSuperclass();
        }
        if (cls == null) {
            return null;
        }
        Type type = cls.getGenericSuperclass();
        if (!(type instanceof ParameterizedType)) {
            return null;
        }
        Type pi = ((ParameterizedType) type).getActualTypeArguments()[2];
        if (pi instanceof ParameterizedType) {
            pi = ((ParameterizedType) pi).getRawType();
        }
        if (!(pi instanceof Class)) {
            return null;
        }
        try {
            return (PI) ((Class<?>) pi).newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new RuntimeException("Cannot create presenter " + pi, e);
        }
    }
}
