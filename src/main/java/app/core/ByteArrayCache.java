/*
 * Specializes EntryCache for String keys and byte-array values by wrapping arrays in ByteEntry and
 * unwrapping them again.
 */
package app.core;

public class ByteArrayCache extends EntryCache<String, byte[]> {
    @Override
    public byte[] extractBytes(ByteEntry byteEntry) {
        return byteEntry.getBytes();
    }

    @Override
    public ByteEntry createEntry(byte[] bytes, int i) {
        return new ByteEntry(bytes, i);
    }
}
