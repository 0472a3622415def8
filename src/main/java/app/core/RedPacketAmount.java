package app.core;

/**
 * One amount the user can withdraw, with the id of the red-packet config that pays it, and whether
 * it is the selected one.
 */
public class RedPacketAmount {
    private final String amount;
    private final String configId;
    private boolean selected;

    public RedPacketAmount(String amount, String configId) {
        this.amount = amount;
        this.configId = configId;
    }

    public String getAmount() {
        return amount;
    }

    public String getConfigId() {
        return configId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
