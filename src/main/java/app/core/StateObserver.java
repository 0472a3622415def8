/*
 * Turns each observed change into a Resource, using the code and message of a fixed ApiResponse,
 * and pushes it into the view model's result.
 */
package app.core;

import androidx.lifecycle.Observer;

import com.platform.usercenter.basic.core.mvvm.ApiResponse;
import com.platform.usercenter.basic.core.mvvm.Resource;

public class StateObserver implements Observer {
    public final ApiResponse resource;
    public final ViewStateHolder viewModel;

    public StateObserver(ViewStateHolder viewModel, ApiResponse resource) {
        this.viewModel = viewModel;
        this.resource = resource;
    }

    @Override
    public void onChanged(Object data) {
        Resource currentState;
        // An error's code and message take precedence over the response's own; the changed data is
        // attached in both cases.
        if (resource.getError() != null) {
            currentState = Resource.create(resource.getError().code, resource.getError().message, data);
        } else {
            currentState = Resource.create(resource.getCode(), resource.message, data);
        }

        NetworkBoundResource.setValue(viewModel.result, currentState);
    }
}
