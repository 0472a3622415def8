package app.core;

/**
 * The main process's MarkerInterface service, published over IPC at start; it declares no calls.
 */
public class MarkerServiceImpl implements MarkerInterface {
}
