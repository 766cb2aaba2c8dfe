/*
 * Robolectric tests that drive Settings' colour, font and size controls, then open a
 * DetailActivity to check that the saved choices reach entries. open clicks a button, idles the
 * main looper so the fragment dialog appears, and returns the latest dialog. press clicks a dialog
 * button and idles the looper in the same way. prefs reads a named preferences file, and swatch
 * reads the colour of the dialog's preview background. Robolectric resets app state between tests,
 * so each test starts with empty preferences and a new Settings.
 */
package com.brineno.hadith.sahihbukhariurdu;

import static com.brineno.hadith.sahihbukhariurdu.DetailActivityTest.font;
import static com.brineno.hadith.sahihbukhariurdu.DetailActivityTest.openEntry;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    Settings settings;

    @Before
    public void openSettings() {
        // A new Settings is created for each test, which also reassigns the static
        // Settings.ShowColor.
        settings = Robolectric.buildActivity(Settings.class).setup().get();
    }

    AlertDialog open(int button) {
        settings.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The cast assumes that both dialogs are platform AlertDialogs.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static void press(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    static int swatch(AlertDialog dialog) {
        return ((ColorDrawable) dialog.findViewById(R.id.colorpicker).getBackground()).getColor();
    }

    @Test
    public void pickedColourIsPreviewedSavedAndUsedByEntries() {
        AlertDialog dialog = open(R.id.colorButton);
        ((SeekBar) dialog.findViewById(R.id.seekR)).setProgress(200);
        ((SeekBar) dialog.findViewById(R.id.seekG)).setProgress(100);
        ((SeekBar) dialog.findViewById(R.id.seekB)).setProgress(0);
        // Each channel is 255 minus its slider: 255-200=55, 255-100=155 and 255-0=255.
        assertEquals(Color.rgb(55, 155, 255), swatch(dialog));
        press(dialog, DialogInterface.BUTTON_POSITIVE);

        SharedPreferences myPref = prefs("Mypref");
        // The raw slider positions are saved apart from the inverted colour under "col".
        assertEquals(200, myPref.getInt("RED", -1));
        assertEquals(100, myPref.getInt("GREEN", -1));
        assertEquals(0, myPref.getInt("BLUE", -1));
        assertEquals(Color.rgb(55, 155, 255), myPref.getInt("col", -1));
        assertEquals(Color.rgb(55, 155, 255), Settings.ShowColor.getCurrentTextColor());
        openEntry("Detail");
        // A new entry reads "col", so it shows the same colour as the preview.
        assertEquals(Color.rgb(55, 155, 255), DetailActivity.textView.getCurrentTextColor());
    }

    @Test
    public void colourDialogOpensOnTheTextsColourAndCancelSavesNothing() {
        AlertDialog dialog = open(R.id.colorButton);
        assertEquals(Color.BLACK, swatch(dialog));
        // A black swatch means every slider sits at 255, since 255-255=0.
        assertEquals(255, ((SeekBar) dialog.findViewById(R.id.seekR)).getProgress());
        ((SeekBar) dialog.findViewById(R.id.seekG)).setProgress(0);
        press(dialog, DialogInterface.BUTTON_NEGATIVE);
        // Cancel writes nothing, even after a slider has moved.
        assertTrue(prefs("Mypref").getAll().isEmpty());

        // OK with the sliders untouched keeps the text black.
        press(open(R.id.colorButton), DialogInterface.BUTTON_POSITIVE);
        // All three sliders at 255 give 0,0,0, which is black.
        assertEquals(Color.BLACK, prefs("Mypref").getInt("col", -1));

        // Saved 0,0,0 moves no slider on reopening, so only the first swatch shows the white text.
        dialog = open(R.id.colorButton);
        for (int bar : new int[]{R.id.seekR, R.id.seekG, R.id.seekB}) {
            ((SeekBar) dialog.findViewById(bar)).setProgress(0);
        }
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        // All sliders at 0 give 255 on each channel, which is Color.WHITE.
        assertEquals(Color.WHITE, swatch(open(R.id.colorButton)));
    }

    @Test
    public void pickedFontIsPreviewedRememberedAndUsedByEntries() {
        AlertDialog dialog = open(R.id.fontButton);
        // Checking a radio button previews the font and stores its id under "rd" before OK is
        // pressed.
        dialog.findViewById(R.id.font4).performClick();
        assertEquals("arabtype.ttf", font(Settings.ShowColor));
        assertEquals(R.id.font4, prefs("radiogroup").getInt("rd", -1));
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        // Only OK saves the font file name to "MyFonts".
        assertEquals("arabtype.ttf", prefs("MyFonts").getString("FONTS", null));
        openEntry("Detail");
        assertEquals("arabtype.ttf", font(DetailActivity.textView));

        dialog = open(R.id.fontButton);
        // The id stored under "rd" checks the same button when the dialog reopens.
        assertTrue(((RadioButton) dialog.findViewById(R.id.font4)).isChecked());
    }

    @Test
    public void freshFontDialogChecksNothingAndOkKeepsTheDefaultFont() {
        AlertDialog dialog = open(R.id.fontButton);
        // -1 is the id RadioGroup reports when no button is checked.
        assertEquals(-1, ((RadioGroup) dialog.findViewById(R.id.radiogroup)).getCheckedRadioButtonId());
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        // OK with nothing checked writes no FONTS key, so entries keep the default font.
        assertFalse(prefs("MyFonts").contains("FONTS"));
        openEntry("Detail");
        assertEquals("alvi_Nastaleeq_Lahori_shipped.ttf", font(DetailActivity.textView));
    }

    @Test
    public void sizeSliderSavesTheSizeThatEntriesUse() {
        // The slider starts at the default of 18, because no size has been saved yet.
        assertEquals(18, settings.seekSize.getProgress());
        // setProgress from code fires onProgressChanged, which saves the size.
        settings.seekSize.setProgress(30);
        assertEquals(30, prefs("prefsss").getInt("size", -1));
        assertEquals(30f, Settings.ShowColor.getTextSize(), 0f);
        openEntry("Detail");
        assertEquals(30f, DetailActivity.textView.getTextSize(), 0f);
    }
}
