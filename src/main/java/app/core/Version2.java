/*
 * Immutable major.minor.patch triple compared by value on all three fields. Equal triples produce
 * equal hashes.
 */
package app.core;

public final class Version2 {
    public final int major;
    public final int minor;
    public final int patch;

    public Version2(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof Version2)) {
            return false;
        } else {
            Version2 other = (Version2)obj;
            return this.major == other.major && this.minor == other.minor && this.patch == other.patch;
        }
    }

    @Override
    public int hashCode() {
        // Starts from 17 and folds in each field with a factor of 31. For 1.2.3: 17*31+1 = 528,
        // 528*31+2 = 16370, 16370*31+3 = 507473.
        byte result = 17;
        int result1 = 31 * result + this.major;
        result1 = 31 * result1 + this.minor;
        result1 = 31 * result1 + this.patch;
        return result1;
    }
}
