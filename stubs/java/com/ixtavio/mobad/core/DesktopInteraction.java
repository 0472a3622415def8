// Stands in for the ad SDK's hook through which an ad may offer to add a game to the home screen.
package com.ixtavio.mobad.core;

public interface DesktopInteraction {
}
