/*
 * Robolectric tests that open DetailActivity with the BOOKNAME, title and detail extras, then
 * check its action-bar title, text styling, share intent and up navigation. SettingsTest reuses
 * openEntry and font to confirm that saved settings reach an entry. The assertions read
 * DetailActivity's static tvHeading and textView, which belong to the activity opened last.
 */
package com.brineno.hadith.sahihbukhariurdu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.ShareActionProvider;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {
    /**
     * setup() carries the activity through creation to a resumed state, so its views and static
     * fields are ready when this returns.
     */
    static DetailActivity openEntry(String detail) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class)
                .putExtra("BOOKNAME", "Book").putExtra("title", "Title").putExtra("detail", detail);
        return Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
    }

    static String font(TextView view) {
        // Returns the family name Robolectric records when the typeface is created, which the
        // tests compare with font file names.
        return shadowOf(view.getTypeface()).getFontDescription().getFamilyName();
    }

    @Test
    public void showsEntryInDefaultStyle() {
        DetailActivity activity = openEntry("Detail");
        // The book name sits in the action bar's custom view, not in the activity layout.
        TextView bookName = activity.getSupportActionBar().getCustomView().findViewById(R.id.title);
        assertEquals("Book", bookName.getText().toString());
        assertEquals(Gravity.CENTER,
                ((ActionBar.LayoutParams) bookName.getLayoutParams()).gravity);
        assertEquals("Title", DetailActivity.tvHeading.getText().toString());
        assertEquals("Detail", DetailActivity.textView.getText().toString());
        for (TextView view : new TextView[]{DetailActivity.tvHeading, DetailActivity.textView}) {
            assertEquals("alvi_Nastaleeq_Lahori_shipped.ttf", font(view));
            // getTextSize is in pixels, so 18 sp reads back as 18 only because the test device
            // scales by 1.
            assertEquals(18f, view.getTextSize(), 0f);
            // With nothing saved, both views fall back to black.
            assertEquals(Color.BLACK, view.getCurrentTextColor());
        }
    }

    @Test
    public void sharesTitleAndDetailOnTwoLines() throws Exception {
        DetailActivity activity = openEntry("Shared");
        // Lets queued main-thread work run, so the options menu is built before the test looks it
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        // This is the appcompat toolbar that holds the menu, found by the library's own id.
        Toolbar bar = activity.findViewById(androidx.appcompat.R.id.action_bar);
        MenuItem item = bar.getMenu().findItem(R.id.menu_item_share);
        assertTrue(MenuItemCompat.getActionProvider(item) instanceof ShareActionProvider);
        // ShareActionProvider hands its intent to a chooser model that only the library may name.
        Object model = ReflectionHelpers.callStaticMethod(
                Class.forName("androidx.appcompat.widget.ActivityChooserModel"), "get",
                ClassParameter.from(Context.class, activity),
                ClassParameter.from(String.class, ShareActionProvider.DEFAULT_SHARE_HISTORY_FILE_NAME));
        // This returns the intent the activity gave the provider, not a chooser wrapper.
        Intent shared = ReflectionHelpers.callInstanceMethod(model, "getIntent");
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertEquals("text/plain", shared.getType());
        // The title and the detail are joined by a single newline.
        assertEquals("Title\nShared", shared.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void upArrowClosesEntry() {
        DetailActivity activity = openEntry("Detail");
        // android.R.id.home is the up arrow, and handling it finishes the activity.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
