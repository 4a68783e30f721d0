/*
 * Declares string lookups, range formatting, a count mapping and a cache reset.
 */
package app.theme;

public interface ContextFactory {

    String getString(int resId);

    String translate(String key);

    String formatRange(int start, int end);

    int countFor(int count);

    void clearCache();
}
