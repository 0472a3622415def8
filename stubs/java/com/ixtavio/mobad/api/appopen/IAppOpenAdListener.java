// Stands in for the ad SDK's app-open ad listener.
package com.ixtavio.mobad.api.appopen;

import com.ixtavio.mobad.api.template.TemplateAdListener;

public interface IAppOpenAdListener extends TemplateAdListener {
}
