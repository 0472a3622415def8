package app.core;

/**
 * A simple pair of primary/secondary counters with getters/setters.
 */
public class CounterPair {
    /**
     * Both counters start at zero and are independent. Setters accept any int without range
     * checks.
     */
    private int primary = 0;
    private int secondary = 0;

    public int getPrimary() {
        return primary;
    }

    public int getSecondary() {
        return secondary;
    }

    public void setPrimary(int value) {
        this.primary = value;
    }

    public void setSecondary(int value) {
        this.secondary = value;
    }

    /**
     * Does nothing.
     */
    public void reportValue(int value) {
    }
}
