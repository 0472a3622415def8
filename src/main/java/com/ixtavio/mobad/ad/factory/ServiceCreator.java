/*
 * Another Creator narrowed to IAd results, adding no methods beyond create.
 */
package com.ixtavio.mobad.ad.factory;

import com.ixtavio.mobad.api.IAd;

public interface ServiceCreator<T extends IAd> extends Creator<T>{



}
