/*
 * Holds page text in a growable StringBuffer that callers truncate, or extend with another cache's
 * text.
 */
package unnamed;

public class PageCache
{
    public final StringBuffer text;

    public PageCache(int capacity) {
        this.text = new StringBuffer(capacity);
    }

    public void setLength(int length) {
        this.text.setLength(length);
    }

    public PageCache append(PageCache cache) {
        this.text.append(cache.text);
        return this;
    }
}
