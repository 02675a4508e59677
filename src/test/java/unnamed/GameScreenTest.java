/*
 * JUnit tests driving GameScreen through Example: page rebuilding in changeState, key acceptance
 * by the step's code, key matching and release, and arrow drawing. GameScreen.lastKey,
 * Controller.specialScreen, Painter.frames and the tile flags are static and shared, so tests set
 * them before relying on them.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import javax.microedition.lcdui.Image;
import org.junit.Test;

public class GameScreenTest
{
    @Test
    public void changeStateRebuildsOnlyOnANewKeyAndHandsOnSpecialScreens() {
        // Clears any key left by an earlier test or by main, so the first changeState counts as a
        // new key and rebuilds.
        GameScreen.lastKey = -1;
        Controller.specialScreen = false;
        Example screen = new Example(new Controller(), Example.tableAtStepTwo(3, 21));
        screen.changeState(5, 1);
        assertEquals("5|1|2", GameScreen.getPageCache().text.toString());
        short[] flags = GameScreen.getTileFlags();
        assertArrayEquals(new short[] { 0, 5, 1, 2, 0 }, Arrays.copyOf(flags, 5));
        // A marker value: the repeated key 5 must leave it at 9, while the new key 71 must refill
        // the same array, bringing it back to 0.
        flags[4] = 9;
        screen.changeState(5, 1);
        assertEquals(9, flags[4]);
        assertFalse(Controller.specialScreen);
        screen.changeState(71, 1);
        assertEquals(0, flags[4]);
        assertTrue(Controller.specialScreen);
    }

    @Test
    public void isKeyAcceptedTakesOnlyTheKeyOfTheStepsCodeInState3() {
        int[] codes = { 21, 22, 23, 99 };
        int[] keys = { 71, 72, 32 };
        for (int c = 0; c < codes.length; c++) {
            Example screen = new Example(new Controller(), Example.tableAtStepTwo(3, codes[c]));
            for (int k = 0; k < keys.length; k++) {
                // Only matching positions pass: code 21 accepts 71, 22 accepts 72, 23 accepts 32,
                // and 99 accepts none of them.
                assertEquals(codes[c] + " " + keys[k], c == k, screen.isKeyAccepted(keys[k]));
            }
        }
        assertFalse(new Example(new Controller(), Example.tableAtStepTwo(2, 21)).isKeyAccepted(71));
    }

    @Test
    public void matchAndReleaseClearsKeysAndReleasesOnlyMask() {
        Controller controller = new Controller();
        Example screen = new Example(controller, Example.tableAtStepTwo(3, 21));
        // Each row gives the first two arguments, then the expected keys and heldKeys; the first
        // two rows must return true, clearing keys and releasing bit 4 (7 becomes 3), while { 1, 1
        // } leaves 6 and 7.
        int[][] calls = { { 4, 0, 0, 3 }, { 0, 2, 0, 3 }, { 1, 1, 6, 7 } };
        for (int i = 0; i < calls.length; i++) {
            controller.keys = 6;
            controller.heldKeys = 7;
            assertEquals(i < 2, screen.matchAndRelease(calls[i][0], calls[i][1], 4, 2));
            assertEquals(calls[i][2], controller.keys);
            assertEquals(calls[i][3], controller.heldKeys);
        }
    }

    @Test
    public void drawArrowsDrawsTheShownFrames() {
        Painter.frames[138] = new Image[] { new Image(), new Image() };
        Example.Log g = new Example.Log();
        GameScreen.drawArrows(g, 1, 2, 3, 4, true, true);
        assertEquals("frame 0 at 1,2 frame 1 at 3,4 ", g.text.toString());
        g = new Example.Log();
        GameScreen.drawArrows(g, 1, 2, 3, 4, false, true);
        assertEquals("frame 1 at 3,4 ", g.text.toString());
    }
}
