/*
 * Generic factory contract that builds a T from a ServiceManager.Service and an AdModel.
 */
package com.ixtavio.mobad.ad.factory;

import com.ixtavio.mobad.ad.model.AdModel;
import com.ixtavio.mobad.service.core.ServiceManager;

public interface Creator<T> {

    T create(ServiceManager.Service service,AdModel model);

}
