/*
 * Walks the app as a user would: launcher to category menu, menu row to list screen, list row to
 * detail screen, and back. Screens starts each screen from the intent that the previous one fired,
 * so the tests follow the app's own routing. They also check shared state that passes between
 * screens: Util.models, replaced by each list screen, and the two static Facebook flags that
 * Screens.reset clears before each test.
 */
package com.fenretix.foreigngirlsmobilenumber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.fenretix.foreigngirlsmobilenumber.Activity.CategoryActivity;
import com.fenretix.foreigngirlsmobilenumber.Activity.Pop_MainActivity;
import com.fenretix.foreigngirlsmobilenumber.Activity.Pop_MainActivity10;
import com.fenretix.foreigngirlsmobilenumber.Activity.Pop_MainActivity3;
import com.fenretix.foreigngirlsmobilenumber.Activity.Pop_MainActivity7;
import com.fenretix.foreigngirlsmobilenumber.Activity.Pop_MainActivity8;
import com.fenretix.foreigngirlsmobilenumber.CountryWise.Pop_Display1;
import com.fenretix.foreigngirlsmobilenumber.Subfile.Shareprefernce;
import com.fenretix.foreigngirlsmobilenumber.Subfile.Util;
import com.fenretix.foreigngirlsmobilenumber.model.GirlsModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** The menu, the list screens and the detail screens, as a user goes through them. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Kept in the same order as the labels array in launcherOpensCategoryMenu, which compares them
     * by index.
     */
    private static final int[] ROWS = {R.id.indian, R.id.desi, R.id.USA, R.id.Canada, R.id.UK, R.id.Australia,
            R.id.Ireland, R.id.Belgium, R.id.gujarati, R.id.marathi, R.id.beautiful};

    @Before
    public void setUp() {
        Screens.reset();
    }

    /** The start: the manifest's launcher intent opens the category menu with its eleven rows. */
    @Test
    public void launcherOpensCategoryMenu() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0);
        // Exactly one launcher activity must exist in the manifest. Otherwise the check below
        // would not tell which screen the app opens with.
        assertEquals(1, found.size());
        // The resolved class name is written into the intent because Screens.start loads the
        // activity class from the intent's component.
        launcher.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);

        Activity menu = Screens.start(launcher).get();
        assertTrue(menu instanceof CategoryActivity);
        String[] labels = {"India", "Desi", "USA", "Canada", "UK", "Australia", "Ireland", "Belgium", "Gujarati",
                "Marathi", "Beautiful"};
        for (int i = 0; i < ROWS.length; i++) {
            LinearLayout row = (LinearLayout) menu.findViewById(ROWS[i]);
            assertEquals(View.VISIBLE, row.getVisibility());
            // A row's label is taken from its first child, so the layout must keep the TextView
            // first in each row.
            assertEquals(labels[i], ((TextView) row.getChildAt(0)).getText().toString());
        }
        // The back icon on the menu closes the activity itself.
        menu.findViewById(R.id.iv_back).performClick();
        assertTrue(menu.isFinishing());
    }

    /** Each row sets the Facebook flag and opens the list screen that CategoryActivity.onClick maps it to. */
    @Test
    public void rowsOpenTheirListScreens() {
        Activity menu = Robolectric.setupActivity(CategoryActivity.class);
        Object[][] mapping = {{R.id.indian, Pop_MainActivity.class}, {R.id.desi, Pop_MainActivity7.class},
                {R.id.UK, Pop_MainActivity3.class}, {R.id.gujarati, Pop_MainActivity8.class},
                {R.id.beautiful, Pop_MainActivity10.class}};
        for (Object[] row : mapping) {
            // Cleared on each pass, so the assertion below proves that this particular row set the
            // flag.
            CategoryActivity.fb_main_show = false;
            Intent started = Screens.click(menu, (Integer) row[0]);
            assertEquals(((Class<?>) row[1]).getName(), started.getComponent().getClassName());
            assertTrue(CategoryActivity.fb_main_show);
        }
    }

    /** A list screen shows its own entries and publishes them as Util.models; back icon and key close it. */
    @Test
    public void listScreensShowTheirOwnEntries() throws Exception {
        Activity india = Screens.openList(R.id.indian).get();
        ListView list = (ListView) india.findViewById(R.id.girls_list);
        assertEquals(19, list.getAdapter().getCount());
        assertEquals("Meera", ((GirlsModel) list.getAdapter().getItem(0)).getName());
        // getChildAt(0) is the first row the ListView laid out, so this checks the row's rendering
        // as well as the adapter's data.
        assertEquals("Meera", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        india.findViewById(R.id.iv_back).performClick();
        assertTrue(india.isFinishing());

        Activity gujarati = Screens.openList(R.id.gujarati).get();
        list = (ListView) gujarati.findViewById(R.id.girls_list);
        assertEquals(12, list.getAdapter().getCount());
        assertEquals("Sarnelo", ((GirlsModel) list.getAdapter().getItem(11)).getName());
        // Util.models now holds the Gujarati list of 12, no longer India's 19, because the last
        // list screen opened replaces it.
        assertEquals(12, Util.models.size());
        gujarati.onBackPressed();
        assertTrue(gujarati.isFinishing());
    }

    /** A row tap opens the list's detail screen with the row's position, and it shows that entry. */
    @Test
    public void rowOpensDetailOfThatEntry() throws Exception {
        Activity usa = Screens.openList(R.id.USA).get();
        // Position 2 travels as the int extra "id". The detail screen then reads
        // Util.models.get(2), which here is the USA list because USA was opened last.
        Intent detail = Screens.tapRow(usa, 2);
        assertEquals(Pop_Display1.class.getName(), detail.getComponent().getClassName());
        assertEquals(2, detail.getIntExtra("id", -1));

        GirlsModel girl = Util.models.get(2);
        Activity screen = Screens.start(detail).get();
        assertEquals(girl.getName(), text(screen, R.id.tv_name));
        // The expected text "Age: " plus the age is what the R.string.age format produces.
        assertEquals("Age: " + girl.getAge(), text(screen, R.id.tv_age));
        assertEquals(girl.getLocation(), text(screen, R.id.tv_location));
        assertEquals(girl.getDescription(), text(screen, R.id.tv_description));
        assertEquals(girl.getPhone(), text(screen, R.id.tv_phone));
        screen.findViewById(R.id.iv_back).performClick();
        assertTrue(screen.isFinishing());
    }

    /** After a detail screen has opened, coming back to the list loads a Facebook interstitial. */
    @Test
    public void returningFromDetailLoadsFacebookInterstitial() throws Exception {
        new Shareprefernce(RuntimeEnvironment.getApplication()).setFbinterstrial("fb-placement");
        ActivityController<Activity> list = Screens.openList(R.id.Canada);
        // Opening the list from the menu may already log a Facebook load. The count is therefore
        // taken first, and only the lines after it are checked.
        int before = Screens.adLog("AudienceNetwork", "interstitial").size();

        Screens.start(Screens.tapRow(list.get(), 0));
        // Pausing and resuming the list stands in for returning from the detail screen. The list's
        // onResume then sees Pop_Display.fb_main_show1 set.
        list.pause().resume();
        List<String> log = Screens.adLog("AudienceNetwork", "interstitial");
        // With the placement id stored, the resume adds exactly one load and one show, in that
        // order.
        assertEquals(before + 2, log.size());
        assertEquals("interstitial loaded: fb-placement", log.get(before));
        assertEquals("interstitial shown: fb-placement", log.get(before + 1));
    }

    /**
     * Reads the text of a TextView on the given screen, so detail fields can be compared as plain
     * strings.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
