package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Painter
{
    /** Each sprite's frames, which the game fills with its images. */
    public static final Image[][] frames = new Image[256][];

    /**
     * Throws if the sprite's frame array is unset or frame is out of range.
     */
    public static void drawFrame(Graphics g, int sprite, int frame, int x, int y) {
        g.drawImage(frames[sprite][frame], x, y, Graphics.TOP | Graphics.LEFT);
    }
}
