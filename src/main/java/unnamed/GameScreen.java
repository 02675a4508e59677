/*
 * Abstract base for game screens: it holds the controller, model, state table and settings passed
 * at construction and leaves drawing, input, level and tile hooks to subclasses. Its concrete
 * helpers consume matched keys, rebuild the static page cache and tile-flag buffer when the key
 * changes, and check keys against the current state-table step. The caches, flags and lastKey are
 * static, so every instance shares them.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public abstract class GameScreen
implements Renderable, Updatable, InputHandler, Selectable, Listener
{
    protected final Controller controller;
    protected final Model model;
    protected final StateTable stateTable;
    protected final Settings settings;
    protected int phase;
    /**
     * Starts at -1, so the first changeState call with any other key rebuilds the caches.
     */
    public static int lastKey = -1;
    private static PageCache tileCache = new PageCache(1000);
    private static PageCache pageCache = new PageCache(1000);
    private static short[] tileFlags = null;


    /**
     * True when either key set overlaps its mask; then all keys are cleared and only the primary
     * mask is released, not altMask. Example: keys=4, mask=4 gives true.
     */
    public final boolean matchAndRelease(int keys, int altKeys, int mask, int altMask) {
        if ((altKeys & altMask) != 0 || (keys & mask) != 0) {
            this.controller.clearKeys();
            this.controller.releaseKeys(mask);
            return true;
        }
        return false;
    }

    protected GameScreen (Controller controller, Model model, StateTable stateTable, Settings settings) {
        this.controller = controller;
        this.model = model;
        this.stateTable = stateTable;
        this.settings = settings;
        // Each construction replaces the shared 255-entry array, so arrays returned earlier by
        // getTileFlags are no longer the one being loaded.
        tileFlags = new short[255];
    }

    public abstract void init();

    public abstract void show();

    public abstract void hide();

    public abstract void release();

    public abstract void paint(Graphics g);

    public abstract void readRow(int row, int[] values);

    public abstract void setMode(int mode);

    public abstract void enterLevel(int level);

    public abstract void exitLevel(int level);

    public abstract void tick();

    public abstract boolean isBusy();

    public abstract int getFrame(int index);

    public abstract int getRowCount(int index);

    public abstract boolean isPaused();

    public abstract void reset();

    public abstract void setTile(int index, short value);

    public abstract PageCache getPage(int index);

    public abstract PageCache swapPage(int index, PageCache cache);

    public abstract int getScore(int index);

    public abstract int getLives(int index);

    public abstract int getLevel(int index);

    public abstract void drawTile(Graphics g, int tile, int x, int y, int width, int height);

    public abstract void drawFrame(Graphics g, int frame, int x, int y);

    public abstract boolean isBlocked(int index);

    public final void changeState(int key, int index) {
        // Rebuild only on a key change: both caches are emptied, the page cache is rebuilt from
        // the subclass's swapPage result, then the flags are zeroed and reloaded from it.
        if (lastKey != key) {
            tileCache.setLength(0);
            pageCache.setLength(0);
            pageCache = pageCache.append(swapPage(key, tileCache));
            Controller.fill(tileFlags, 0);
            Renderer.load(pageCache, tileFlags, index, (short)124);
        }
        lastKey = key;
        // Checked on every call, even when the key is unchanged.
        if (key == 32 || key == 71 || key == 72 || key == 90 || key == 61 || key == 4 || key == 25) {
            Controller.handleSpecialScreen();
        }
    }
    public final boolean isKeyAccepted(int key) {
        // Only state 3 can accept a key; other states reject all keys.
        switch(this.stateTable.getCurrent()) {
        case 3:
            {
                int state = this.stateTable.getCurrent();
                // Column 1 holds the current step. Example: step 2 reads column 4 + 8 = 12, and a
                // value of 21 there accepts only key 71.
                int step = this.stateTable.table[state][1];
                // each step occupies four entries after the four-entry header
                switch(this.stateTable.table[state][4 + (step << 2)]) {
                    case 21:
                        if (key == 71) {
                            return true;
                        }
                        return false;
                    case 22:
                        if (key == 72) {
                            return true;
                        }
                        return false;
                    case 23:
                        if (key == 32) {
                            return true;
                        }
                        return false;
                    default:
                        return false;
                }
            }
        default:
            break;
        }

        return false;
    }
    /**
     * Both arrows use frame 138, with sub-frame 0 at the first point and 1 at the second; each is
     * drawn only if its flag is set.
     */
    public static void drawArrows(Graphics g, int x1, int y1, int x2, int y2, boolean showFirst, boolean showSecond) {
        if (showFirst)
            Painter.drawFrame(g, 138, 0, x1, y1);

        if (showSecond)
            Painter.drawFrame(g, 138, 1, x2, y2);
    }
    /**
     * changeState reassigns this field to append's result, so callers should fetch it again after
     * a key change.
     */
    public static PageCache getPageCache() {
        return pageCache;
    }

    public static short[] getTileFlags() {
        return tileFlags;
    }
}
