/*
 * Wraps a TypedProperty callback so success and error results are re-posted to the main thread
 * through BytesDelivery and ErrorDelivery. Label, type and value come from the delegate, falling
 * back to an empty label and null when there is none.
 */
package app.core;

class CallbackWrapper extends TypedProperty {

    final TypedProperty delegate;

    CallbackWrapper(NetClient client, TypedProperty delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onSuccess(byte[] msgByte) {
        AsyncThreadUtils.runOnMainThread(new BytesDelivery(this, msgByte));
    }

    @Override
    public void onError(ResponseError responseError) {
        AsyncThreadUtils.runOnMainThread(new ErrorDelivery(this, responseError));
    }

    @Override
    public String getLabel() {
        return delegate != null ? delegate.getLabel() : "";
    }

    @Override
    public Class getType() {
        return delegate != null ? delegate.getType() : null;
    }

    @Override
    public Object getValue() {
        return delegate != null ? delegate.getValue() : null;
    }
}
