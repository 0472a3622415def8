/*
 * Holds a zxing BitMatrix behind a getter and setter; the width, height, mirroring and rotation
 * setters have empty bodies, so only the matrix is kept, and it is null until set.
 */
package app.core;

public final class BarcodeMatrixHolder {
    private com.google.zxing.common.BitMatrix matrix;

    public BarcodeMatrixHolder() {
    }

    public void setHeight(int height) {
    }

    public com.google.zxing.common.BitMatrix getMatrix() {
        return this.matrix;
    }

    public void setMatrix(com.google.zxing.common.BitMatrix matrix) {
        this.matrix = matrix;
    }

    public void setWidth(int width) {
    }

    public void setMirrored(boolean mirrored) {
    }

    public void setRotation(int rotation) {
    }
}
