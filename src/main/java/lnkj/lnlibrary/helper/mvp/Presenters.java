/*
 * Finds the presenter class by walking up from the screen's runtime class to the first
 * parameterized superclass and taking its second type argument. That class is made through its
 * no-argument constructor, and the screen is attached as its view.
 */
package lnkj.lnlibrary.helper.mvp;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** Makes a screen's presenter from the second type argument of its MVP base class. */
public final class Presenters {
    private Presenters() {
    }

    @SuppressWarnings("unchecked")
    public static <V extends BaseView, P extends BasePresenterImpl<V>> P create(Object screen) {
        Class<?> c = screen.getClass();
        // The walk goes upward because a screen may extend an intermediate non-generic class. If
        // the second argument is itself a type variable, the cast to Class fails and the
        // RuntimeException is thrown.
        while (c != null) {
            Type t = c.getGenericSuperclass();
            if (t instanceof ParameterizedType) {
                Type p = ((ParameterizedType) t).getActualTypeArguments()[1];
                try {
                    P presenter = (P) ((Class<?>) p).newInstance();
                    presenter.attachView((V) screen);
                    return presenter;
                } catch (Exception e) {
                    throw new RuntimeException("cannot create presenter " + p, e);
                }
            }
            c = c.getSuperclass();
        }
        // Reached only when no superclass in the chain is parameterized.
        throw new IllegalStateException("no presenter type on " + screen.getClass());
    }
}
