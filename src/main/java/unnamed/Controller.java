package unnamed;

public class Controller
{
    /** Tells the game that a special screen is up. */
    public static boolean specialScreen;
    /** Keys pressed and not yet handled. */
    public int keys;
    /** Keys held down. */
    public int heldKeys;

    public void clearKeys() {
        this.keys = 0;
    }

    /**
     * Clears only the bits of mask from heldKeys; keys is left as it is.
     */
    public void releaseKeys(int mask) {
        this.heldKeys &= ~mask;
    }

    public static void fill(short[] array, int value) {
        for (int i = 0; i < array.length; i++) {
            array[i] = (short)value;
        }
    }

    public static void handleSpecialScreen() {
        specialScreen = true;
    }
}
