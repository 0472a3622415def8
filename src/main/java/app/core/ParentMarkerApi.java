package app.core;

/**
 * A business service registered in OverseaModelBinder; callers use only the start steps of
 * BaseView.
 */
public interface ParentMarkerApi extends BaseView {
}
