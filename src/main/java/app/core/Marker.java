/*
 * Creates an InterfaceLoader for Marker when its static field is initialised.
 */
package app.core;

public interface Marker {
    public static boolean registered = register();

    static boolean register(){
        new InterfaceLoader<Marker>(Marker.class);
        return true;
    }

}
