package app.util.bits;

/**
 * Cells are stored row-major as bits[y][x], so the outer array has height rows of width bytes
 * each.
 */
public final class BitMatrix {

    public final byte[][] bits;

    public BitMatrix(int width, int height) {
        bits = new byte[height][width];
        this.width = width;
        this.height = height;
    }
    
    /**
     * Indices are not checked here; an out-of-range x or y throws from the array access.
     */
    public byte get(int x, int y) {
        return bits[y][x];
    }
    
    public void set(int x, int y, int bit) {
        // The int is narrowed to a byte, so 256 stores 0 and 255 stores -1.
        bits[y][x] = (byte) bit;
    }
    
    public void setFlag(int x, int y, boolean bit) {
        bits[y][x] = (byte) (bit ? 1 : 0);
    }

    // Cells holding anything other than 0 or 1 are printed as blanks.
    @Override
    public String toString() {
        StringBuilder result = new StringBuilder(2 * width * height + 2);
        for (int y = 0; y < height; y++) {
            byte[] bitsY = bits[y];
            for (int x = 0; x < width; x++) {
                switch (bitsY[x]) {
                    case 0:
                        result.append(" 0");
                        break;
                    case 1:
                        result.append(" 1");
                        break;
                    default:
                        result.append("  ");
                        break;
                }
            }
            result.append('\n');
        }
        return result.toString();
    }

    public final int width;
    public final int height;
}
