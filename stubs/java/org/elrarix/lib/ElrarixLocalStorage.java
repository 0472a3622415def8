// Stands in for the game engine's script localStorage: it keeps the name of the database file the
// engine opens for the running game.
package org.elrarix.lib;

public class ElrarixLocalStorage {
    private static String databaseName = "jsb.sqlite";

    public static void setDatabaseName(String name) {
        if (name != null && !name.isEmpty()) {
            databaseName = name;
        }
    }

    public static String getDatabaseName() {
        return databaseName;
    }
}
