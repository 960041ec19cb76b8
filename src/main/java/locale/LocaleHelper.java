/*
 * Static helpers that return a configuration's locale list and the first, preferred locale of such
 * a list.
 */
package locale;

import android.content.res.Configuration;
import android.os.LocaleList;

import java.util.Locale;

/**
 * Reads the locales of a configuration (API 24 and up).
 */
public final class LocaleHelper {

    public static LocaleList prepareConfiguration(Configuration config) {
        return config.getLocales();
    }

    public static Locale firstLocale(LocaleList locales) {
        return locales.get(0);
    }
}
