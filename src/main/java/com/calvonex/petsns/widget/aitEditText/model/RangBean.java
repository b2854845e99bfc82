package com.calvonex.petsns.widget.aitEditText.model;

/**
 * A block of text in an edit box, from (inclusive) to to (exclusive), as text offsets. Ranges sort
 * by their start.
 */
public class RangBean implements Comparable<RangBean> {

    private int from;
    private int to;

    public RangBean(int from, int to) {
        this.from = from;
        this.to = to;
    }

    public int getFrom() {
        return from;
    }

    public int getTo() {
        return to;
    }

    /**
     * Moves the whole range by offset characters (negative moves it back).
     */
    public void setOffset(int offset) {
        from += offset;
        to += offset;
    }

    /**
     * True when the range lies completely inside start..end, e.g. a deleted span that covers it.
     */
    public boolean isWrapped(int start, int end) {
        // Both ends count as inside: range 3..7 is wrapped by 3..7 and by 2..8, but not by 4..7.
        return from >= start && to <= end;
    }

    /**
     * True when a selection edge falls strictly inside the range, i.e. the selection cuts into
     * the block.
     */
    public boolean isWrappedBy(int start, int end) {
        // Edges equal to from or to do not count: for range 3..7, selection 3..7 gives false, 5..9
        // gives true.
        return (start > from && start < to) || (end > from && end < to);
    }

    /**
     * True when start..end lies inside the range, both ends included, so a caret at either edge
     * of the block matches.
     */
    public boolean contains2(int start, int end) {
        // For range 3..7, a caret at 7..7 matches here but not in isWrappedBy.
        return from <= start && to >= end;
    }

    /**
     * The edge of the block nearer to value, where a caret inside it is moved; the end wins a tie.
     */
    public int getAnchorPosition(int value) {
        // Compares distances to each edge: range 3..7 with value 5 gives 2-2=0, so 7; value 4
        // gives 1-3<0, so 3.
        return (value - from) - (to - value) >= 0 ? to : from;
    }

    @Override
    public int compareTo(RangBean other) {
        // Only from is compared, so two ranges with the same start order as equal whatever their
        // ends.
        return Integer.compare(from, other.from);
    }
}
