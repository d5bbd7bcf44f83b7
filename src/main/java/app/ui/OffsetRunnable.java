package app.ui;

public final class OffsetRunnable implements Runnable {

    public final BackgroundLoader target;
    public final int offset;

    public OffsetRunnable(BackgroundLoader target, int offset) {
        this.target = target;
        this.offset = offset;
    }

    @Override
    public final void run() {
        // Passes one less than the stored offset, so offset 1 loads 0.
        target.loadBackground(offset - 1);
    }
}
