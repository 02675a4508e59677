package unnamed;

/**
 * Each row is a state: entry 1 holds its current step, and step n's code is at entry 4 + 4n,
 * after a four-entry header.
 */
public class StateTable
{
    public final int[][] table;
    private final int current;

    /**
     * Keeps the given array itself, so later writes to it show through.
     */
    public StateTable(int[][] table, int current) {
        this.table = table;
        this.current = current;
    }

    public int getCurrent() {
        return this.current;
    }
}
