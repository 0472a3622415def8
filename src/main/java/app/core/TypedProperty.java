package app.core;

/**
 * type stays null until setType is called. value is set only by subclasses.
 */
public abstract class TypedProperty<T> implements ProtoResponseDecoder {
    private Class type;
    protected T value;

    public Class getType() {
        return type;
    }

    public T getValue() {
        return value;
    }

    public void setType(Class propertyType) {
        this.type = propertyType;
    }

    /**
     * Empty label by default. Subclasses may override it.
     */
    public String getLabel() {
        return "";
    }
}
