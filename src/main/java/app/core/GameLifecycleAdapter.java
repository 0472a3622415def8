/*
 * StateHost whose start, stop and destroy callbacks all do nothing.
 */
package app.core;

class GameLifecycleAdapter implements StateHost {
    @Override
    public void onStart() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onStop() {

    }
}
