/*
 * Gives a get/set interface for one named float property of objects of type T. The factory adapts
 * a platform FloatProperty by reusing its name and forwarding each read and write to it.
 */
package app.core;

import android.util.FloatProperty;

public abstract class FloatPropertyWrapper<T> {
    /**
     * Set once at construction and readable only within the package.
     */
    final String mPropertyName;

    public FloatPropertyWrapper(String propertyName) {
        this.mPropertyName = propertyName;
    }

    public abstract float getValue(T object);

    public abstract void setValue(T object, float value);

    public static <T> FloatPropertyWrapper<T> createFloatPropertyCompat(final FloatProperty<T> property) {
        return new FloatPropertyWrapper<T>(property.getName()) {
            @Override
            public float getValue(T object) {
                return property.get(object);
            }

            @Override
            public void setValue(T object, float value) {
                property.setValue(object, value);
            }
        };
    }
}
