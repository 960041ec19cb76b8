/*
 * Holds one locale index that is either loaded from the private "pref" shared preferences or
 * derived from the activity's current locale, and that can be written to a Parcel. The activity
 * constructor reads the stored value under "PREF_LOCALE_NEW". getMatchedLocaleIdx maps the device
 * language onto positions in a fixed language list.
 */
package com.norritec.misc;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import app.parcel2.SwitchingParcelCreator;

import java.util.Locale;

import locale.LocaleHelper;

public class PreferenceData implements Parcelable {

    /**
     * Position in the language list used by getMatchedLocaleIdx, or -1 for no match.
     */
    public int localeIndex;

    public PreferenceData(AppCompatActivity activity) {
        SharedPreferences pref = activity.getSharedPreferences("pref", Context.MODE_PRIVATE);
        // Reads -1 when the key has never been stored.
        this.localeIndex = pref.getInt("PREF_LOCALE_NEW", -1);
    }

    /**
     * get localelist index to set locale
     */
    public final int getMatchedLocaleIdx(AppCompatActivity activity) {
        // The field is reset to -1 and not updated on a match, so after every call it holds -1 and
        // the match exists only in the return value.
        localeIndex = -1;
        Locale mLocale;
        // On API 24 and later the first entry of the configuration's locale list is used; older
        // releases expose a single locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LocaleHelper.prepareConfiguration(activity.getResources().getConfiguration());
            mLocale = LocaleHelper.firstLocale(activity.getResources().getConfiguration().getLocales());
        } else {
            mLocale = activity.getResources().getConfiguration().locale;
        }

        String[] locale_list = {"en", "de", "fr", "it", "es", "pt", "ja", "ko", "zh", "zh"};
        String strLanguage = mLocale.getLanguage();
        String strCountry = mLocale.getCountry();

        Log.d("fx", "get_matched_locale_idx: Lang=" + strLanguage + ", country=" + strCountry);
        for (int i = 0; i < locale_list.length; i++) {
            // Index 8 covers both zh entries: zh with country HK, MO or TW returns 8, and any
            // other country returns 9 (zh-CN gives 9). Position 9 is never compared, because the
            // loop has already returned.
            if (i == 8) {
                if (strLanguage.compareToIgnoreCase(locale_list[i]) == 0) {
                    if (strCountry.compareToIgnoreCase("HK") == 0 ||
                            strCountry.compareToIgnoreCase("MO") == 0 ||
                            strCountry.compareToIgnoreCase("TW") == 0) {
                        return 8;
                    } else {
                        return 9;
                    }
                }
            } else {
                // Other languages return their position (de gives 1), while an unlisted language
                // such as ru falls through to -1.
                if (strLanguage.compareToIgnoreCase(locale_list[i]) == 0) {
                    return i;
                }
            }
        }

        return this.localeIndex;
    }


    public static final Parcelable.Creator<PreferenceData> CREATOR;

    static {
        CREATOR = new SwitchingParcelCreator(3);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(localeIndex);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public PreferenceData() {}
}
