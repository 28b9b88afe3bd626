/*
 * Checks that a saved language code becomes the screen's locale.
 */
package com.solvefen.phoneupdatef2;

import static org.junit.Assert.assertEquals;

import com.solvefen.phoneupdatef2.Activity.PP2_VersionCheck;
import com.solvefen.phoneupdatef2.Common.PP2_AppController;

import app.model.SettingKey;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class LanguageTest {
    private final Locale before = Locale.getDefault();

    @After
    public void restoreLocale() {
        // Restored after each test so that a default locale changed while applying the language
        // does not carry over.
        Locale.setDefault(before);
    }

    @Test
    public void theSavedLanguageIsTheScreensLocale() {
        // Stored as JSON with name and code, the shape of LanguageItem.
        PP2_AppController.editor.putString(SettingKey.SelectedLanguage.toString(), "{\"name\":\"Deutsch\",\"code\":\"de\"}").commit();
        PP2_VersionCheck screen = Robolectric.buildActivity(PP2_VersionCheck.class).setup().get();
        // The first locale of the screen's configuration must be de.
        assertEquals("de", screen.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}
