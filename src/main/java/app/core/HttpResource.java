/*
 * HTTP headers that also serve as a resource descriptor. The descriptor starts as "*", and the
 * setter rejects null, so getDescriptor never returns null.
 */
package app.core;

public class HttpResource extends HttpHeaders implements ResourceDescriptor {
    private String descriptor = "*";

    @Override
    public String getDescriptor() {
        return descriptor;
    }

    @Override
    public void setDescriptor(String descriptor) throws IllegalArgumentException {
        if (descriptor == null) {
            throw new IllegalArgumentException("http resource descriptor must not be null");
        }
        this.descriptor = descriptor;
    }
}
