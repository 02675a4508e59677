package unnamed;

public class Renderer
{
    /** Puts the n-th decimal number of the page, split by separator, into flags[index + n]. */
    public static void load(PageCache page, short[] flags, int index, short separator) {
        String text = page.text.toString();
        int start = 0;
        while (start < text.length()) {
            int end = text.indexOf(separator, start);
            if (end < 0) {
                end = text.length();
            }
            // Two separators in a row give an empty piece, which throws NumberFormatException.
            flags[index++] = Short.parseShort(text.substring(start, end));
            start = end + 1;
        }
    }
}
