// Stands in for the ad SDK's options of a template ad.
package com.ixtavio.mobad.api.template;

public class TemplateAdConfig {
}
