// Stands in for the ad SDK's listener of the user's interaction with a feed ad of a mediated network.
package com.ixtavio.mobad.api.interaction;

public interface IInteractionListener {
}
