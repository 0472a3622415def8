/*
 * Abstract root type with no fields and an empty public constructor.
 */
package app.core;

public abstract class BaseModel {
    public BaseModel() {

    }
}
