package app.core;

/**
 * The gap between two components of different kinds on a snippet page: a line of a colour and a
 * height, with padding and margins in px in left, top, right, bottom order.
 */
public class DividerItem extends ChartSeries {
    private int[] padding = new int[4];
    private int[] margins = new int[4];
    private int dividerColor;
    private int dividerHeight;

    public DividerItem() {
        super(null);
    }

    public int[] getPadding() {
        return padding;
    }

    public void setPadding(int[] padding) {
        this.padding = padding;
    }

    public int[] getMargins() {
        return margins;
    }

    public void setMargins(int[] margins) {
        this.margins = margins;
    }

    public int getDividerColor() {
        return dividerColor;
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
    }

    public int getDividerHeight() {
        return dividerHeight;
    }

    public void setDividerHeight(int dividerHeight) {
        this.dividerHeight = dividerHeight;
    }
}
