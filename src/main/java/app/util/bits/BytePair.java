package app.util.bits;

public final class BytePair {

    public final byte[] first;
    public final byte[] second;
    
    /**
     * Keeps both arrays as passed, uncopied; callers can still change their contents.
     */
    public BytePair(byte[] first, byte[] second) {
        this.first = first;
        this.second = second;
    }
}
