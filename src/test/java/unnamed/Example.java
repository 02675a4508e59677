/*
 * Subclasses GameScreen with empty or constant overrides, a swapPage that writes fixed page text,
 * a helper that builds a StateTable, and a Graphics subclass that logs draws. main passes one
 * Controller and table through changeState, isKeyAccepted, matchAndRelease and drawArrows,
 * printing the page, flags, key fields and drawn frames after each.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The shortest concrete screen, as a game writes one; main runs each job of GameScreen once.
 */
public class Example extends GameScreen
{
    /** Writes down which frame of sprite 138 each drawImage draws, and where. */
    static class Log extends Graphics
    {
        final StringBuffer text = new StringBuffer();

        public void drawImage(Image image, int x, int y, int anchor) {
            // Compares by identity, so any image other than frames[138][0] logs as frame 1;
            // frames[138] must be set before drawing or this throws a NullPointerException.
            int frame = image == Painter.frames[138][0] ? 0 : 1;
            this.text.append("frame " + frame + " at " + x + "," + y + " ");
        }
    }

    public Example(Controller controller, StateTable stateTable) {
        super(controller, new Model(), stateTable, new Settings());
    }

    /** A table whose given state is current and at step 2, with code at that step. */
    static StateTable tableAtStepTwo(int state, int code) {
        // Four rows allow states 0 to 3 only; step 2's code sits at 4 + 4 × 2 = 12, after the
        // header, with entry 1 holding the step.
        int[][] table = new int[4][16];
        table[state][1] = 2;
        table[state][12] = code;
        return new StateTable(table, state);
    }

    /**
     * For index 5 this yields "5|1|2", which the test expects as the page text and as tile flags 1
     * to 3 holding 5, 1 and 2.
     */
    public PageCache swapPage(int index, PageCache cache) {
        cache.text.append(index + "|1|2");
        return cache;
    }

    /**
     * These overrides do nothing or return zero, false or null, so main's output comes from
     * GameScreen's own code and swapPage.
     */
    public void init() {}
    public void show() {}
    public void hide() {}
    public void release() {}
    public void paint(Graphics g) {}
    public void readRow(int row, int[] values) {}
    public void setMode(int mode) {}
    public void enterLevel(int level) {}
    public void exitLevel(int level) {}
    public void tick() {}
    public boolean isBusy() { return false; }
    public int getFrame(int index) { return 0; }
    public int getRowCount(int index) { return 0; }
    public boolean isPaused() { return false; }
    public void reset() {}
    public void setTile(int index, short value) {}
    public PageCache getPage(int index) { return null; }
    public int getScore(int index) { return 0; }
    public int getLives(int index) { return 0; }
    public int getLevel(int index) { return 0; }
    public void drawTile(Graphics g, int tile, int x, int y, int width, int height) {}
    public void drawFrame(Graphics g, int frame, int x, int y) {}
    public boolean isBlocked(int index) { return false; }

    public static void main(String[] args) {
        Controller controller = new Controller();
        Example screen = new Example(controller, tableAtStepTwo(3, 22));
        screen.changeState(71, 1);
        short[] flags = getTileFlags();
        System.out.println("changeState(71, 1): page " + getPageCache().text + ", flags 1-3 " + flags[1] + " "
                + flags[2] + " " + flags[3] + ", specialScreen " + Controller.specialScreen);
        System.out.println("isKeyAccepted, code 22: 72 " + screen.isKeyAccepted(72) + ", 71 " + screen.isKeyAccepted(71));
        controller.keys = 6;
        controller.heldKeys = 7;
        // With keys 6 and heldKeys 7, the test expects true, keys 0 and heldKeys 3, since 7 with
        // bit 4 released is 3.
        System.out.println("matchAndRelease: " + screen.matchAndRelease(4, 0, 4, 2) + ", keys " + controller.keys
                + ", heldKeys " + controller.heldKeys);
        Painter.frames[138] = new Image[] { new Image(), new Image() };
        Log g = new Log();
        // The test expects "frame 0 at 10,20 frame 1 at 30,40"; with the first flag false, only
        // the second arrow would be drawn.
        drawArrows(g, 10, 20, 30, 40, true, true);
        System.out.println("drawArrows: " + g.text);
    }
}
