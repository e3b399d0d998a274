package ranges;

/**
 * The integers from first to last, both included, by step.
 */
public final class IntRangeValue {
    public static final IntRangeValue EMPTY = new IntRangeValue(1, 0, 1);

    public final int first;
    public final int last;
    public final int step;

    public IntRangeValue(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }
}
