package app.core;

/**
 * A business service (registered in OverseaModelBinder) that PermissionPassBaseInitTask initializes once the
 * permission check has passed.
 */
public interface ExtensionMarker extends BaseMarker, BaseView {
    void initialize();
}
