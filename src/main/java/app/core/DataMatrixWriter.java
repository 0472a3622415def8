/*
 * Turns a string into a Data Matrix ECC200 barcode image. encode checks its arguments and reads
 * optional shape and size hints. It then runs a fixed pipeline: high-level encoding, symbol size
 * lookup, error correction, and module placement. encodeMatrix wraps each data region in its edge
 * patterns inside a ByteMatrix, and renderMatrix scales that into a centered BitMatrix. Each step
 * consumes the previous one's output, so their order is fixed.
 */
package app.core;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.datamatrix.encoder.DefaultPlacement;
import com.google.zxing.datamatrix.encoder.ErrorCorrection;
import com.google.zxing.datamatrix.encoder.HighLevelEncoder;
import com.google.zxing.datamatrix.encoder.SymbolInfo;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

import java.util.Map;
import com.google.zxing.qrcode.encoder.ByteMatrix;

/**
 * Encodes contents as a Data Matrix symbol and renders it as a {@link com.google.zxing.common.BitMatrix}.
 */
public final class DataMatrixWriter implements com.google.zxing.Writer {

    /**
     * Scales every module by one whole factor in both directions and centers the result. Example:
     * a 10x10 matrix drawn into 35x25 gives multiple = min(3, 2) = 2, left padding (35 - 20) / 2 =
     * 7 and top padding (25 - 20) / 2 = 2. The output sizes are never below the matrix sizes, so
     * multiple is at least 1.
     */
    private static com.google.zxing.common.BitMatrix renderMatrix(ByteMatrix matrix, int width, int height) {
        int matrixWidth = matrix.getWidth();
        int matrixHeight = matrix.getHeight();
        int outputWidth = Math.max(width, matrixWidth);
        int outputHeight = Math.max(height, matrixHeight);

        int multiple = Math.min(outputWidth / matrixWidth, outputHeight / matrixHeight);
        int leftPadding = (outputWidth - (matrixWidth * multiple)) / 2;
        int topPadding = (outputHeight - (matrixHeight * multiple)) / 2;

        // If either requested side is below the matrix size, the image is one pixel per module
        // with no margin. Example: width 5 and height 50 on a 10x10 matrix gives multiple min(1,
        // 5) = 1 and a 10x10 output; width and height of 0 land here too.
        com.google.zxing.common.BitMatrix output;

        // remove padding if requested width and height are too small
        if (height < matrixHeight || width < matrixWidth) {
            leftPadding = 0;
            topPadding = 0;
            output = new com.google.zxing.common.BitMatrix(matrixWidth, matrixHeight);
        } else {
            output = new com.google.zxing.common.BitMatrix(width, height);
        }

        output.clear();
        for (int matrixY = 0, outputY = topPadding; matrixY < matrixHeight; matrixY++, outputY += multiple) {
            // Write the contents of this row of the barcode
            for (int matrixX = 0, outputX = leftPadding; matrixX < matrixWidth; matrixX++, outputX += multiple) {
                // Each module equal to 1 becomes a multiple x multiple square; other modules stay
                // as the cleared background.
                if (matrix.get(matrixX, matrixY) == 1) {
                    output.setRegion(outputX, outputY, multiple, multiple);
                }
            }
        }

        return output;
    }

    @Override
    public com.google.zxing.common.BitMatrix encode(String contents, BarcodeFormat format, int width, int height) {
        // Null hints keep shape at FORCE_NONE with no size limits.
        return encode(contents, format, width, height, null);
    }

    @Override
    public com.google.zxing.common.BitMatrix encode(String contents,
                                      BarcodeFormat format,
                                      int width,
                                      int height,
                                      Map<EncodeHintType, ?> hints) {
        // A null contents throws from isEmpty before the format is checked.
        if (contents.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        }

        if (format != BarcodeFormat.DATA_MATRIX) {
            throw new IllegalArgumentException("Can only encode DATA_MATRIX, but got " + format);
        }

        if (width < 0 || height < 0) {
            throw new IllegalArgumentException(
                    "Requested dimensions can't be negative: " + width + 'x' + height);
        }

        // Try to get force shape & min / max size
        SymbolShapeHint shape = SymbolShapeHint.FORCE_NONE;
        com.google.zxing.Dimension minSize = null;
        com.google.zxing.Dimension maxSize = null;
        if (hints != null) {
            // Hint values are cast directly, so a value of the wrong type under one of these keys
            // throws ClassCastException.
            SymbolShapeHint requestedShape = (SymbolShapeHint) hints.get(EncodeHintType.DATA_MATRIX_SHAPE);
            if (requestedShape != null) {
                shape = requestedShape;
            }
            com.google.zxing.Dimension requestedMinSize = (com.google.zxing.Dimension) hints.get(EncodeHintType.MIN_SIZE);
            if (requestedMinSize != null) {
                minSize = requestedMinSize;
            }
            com.google.zxing.Dimension requestedMaxSize = (com.google.zxing.Dimension) hints.get(EncodeHintType.MAX_SIZE);
            if (requestedMaxSize != null) {
                maxSize = requestedMaxSize;
            }
        }

        //1. step: Data encodation
        String encoded = HighLevelEncoder.encodeHighLevel(contents, shape, minSize, maxSize);

        // The final true makes the lookup throw instead of returning null when no symbol size fits
        // the codeword count within the shape and size limits.
        SymbolInfo symbolInfo = SymbolInfo.lookup(encoded.length(),
                shape,
                minSize,
                maxSize,
                true);

        //2. step: ECC generation
        String codewords = ErrorCorrection.encodeECC200(encoded, symbolInfo);

        //3. step: Module placement in, e.g., a matrix
        DefaultPlacement placement = new DefaultPlacement(codewords,
                symbolInfo.getSymbolDataWidth(),
                symbolInfo.getSymbolDataHeight());
        // encodeMatrix reads the bits laid out here through getBit, so this must run first.
        placement.place();

        //4. step: low-level encoding
        return encodeMatrix(placement, symbolInfo, width, height);
    }

    /**
     * The data area is split into regions matrixWidth by matrixHeight. Above each region row goes
     * a row alternating 1,0 across the full symbol width, and below it a solid row. Each region
     * also gets a solid left column and a right column that alternates with the data row. With
     * region width 8, x = 0 writes the left edge then data, and x = 7 writes data then the right
     * edge.
     */
    private static com.google.zxing.common.BitMatrix encodeMatrix(DefaultPlacement placement, SymbolInfo symbolInfo, int width, int height) {
        //1. step: Place Data Codewords.
        int matrixY = 0;

        int symbolWidth = symbolInfo.getSymbolDataWidth();
        int symbolHeight = symbolInfo.getSymbolDataHeight();
        // Sized to the full symbol including edges, while symbolWidth and symbolHeight count only
        // data modules.
        ByteMatrix matrix = new ByteMatrix(symbolInfo.getSymbolWidth(), symbolInfo.getSymbolHeight());

        for (int y = 0; y < symbolHeight; y++) {
            int matrixX;
            // Fill the top edge with alternate 0 / 1
            if ((y % symbolInfo.matrixHeight) == 0) {
                matrixX = 0;
                for (int x = 0; x < symbolInfo.getSymbolWidth(); x++) {
                    matrix.set(matrixX, matrixY, (x % 2) == 0);
                    matrixX++;
                }
                matrixY++;
            }
            matrixX = 0;
            for (int x = 0; x < symbolWidth; x++) {
                // Fill the left edge with full 1
                if ((x % symbolInfo.matrixWidth) == 0) {
                    matrix.set(matrixX, matrixY, true);
                    matrixX++;
                }
                matrix.set(matrixX, matrixY, placement.getBit(x, y));
                matrixX++;
                // Fill the right edge with alternate 0 / 1
                if ((x % symbolInfo.matrixWidth) == (symbolInfo.matrixWidth - 1)) {
                    // Uses the data row y, not matrixY, so the pattern is 1 on even data rows.
                    matrix.set(matrixX, matrixY, (y % 2) == 0);
                    matrixX++;
                }
            }
            matrixY++;
            // Fill the bottom edge with full 1
            if ((y % symbolInfo.matrixHeight) == (symbolInfo.matrixHeight - 1)) {
                matrixX = 0;
                for (int x = 0; x < symbolInfo.getSymbolWidth(); x++) {
                    matrix.set(matrixX, matrixY, true);
                    matrixX++;
                }
                matrixY++;
            }
        }
        return renderMatrix(matrix, width, height);
    }

}
