/*
 * Forwards each byte-array result from onResult to the abstract onData and reports an empty label.
 */
package app.core;

public abstract class ByteArrayCallback  extends TypedProperty<byte[]>{
    @Override
    public void onResult(byte[] data) {
        onData(data);
    }

    public abstract void onData(byte[] data);

    @Override
    public String getLabel() {
        return "";
    }
}
