/*
 * Holds one shared Serializer in a public, reassignable static field.
 */
package app.core;

public class EngineHolder {

    public static Serializer instance = new ProtostuffSerializer();

    public static Serializer getInstance() {
        return instance;
    }

}
