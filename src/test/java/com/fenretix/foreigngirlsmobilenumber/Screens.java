package com.fenretix.foreigngirlsmobilenumber;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.fenretix.foreigngirlsmobilenumber.Activity.CategoryActivity;
import com.fenretix.foreigngirlsmobilenumber.CountryWise.Pop_Display;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** Opens the app's screens the way the app itself starts them. */
public final class Screens {

    private Screens() {
    }

    /** Clears the flags that outlive a screen, as at a fresh start of the app. */
    public static void reset() {
        // Robolectric leaves static fields of app classes as they are between tests, so they are
        // cleared by hand.
        CategoryActivity.fb_main_show = false;
        Pop_Display.fb_main_show1 = false;
    }

    @SuppressWarnings("unchecked")
    public static ActivityController<Activity> start(Intent intent) throws ClassNotFoundException {
        // The intent needs an explicit component; an intent with only an action throws here.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup runs create, start, resume and makes the screen visible.
        return (ActivityController<Activity>) Robolectric.buildActivity(type, intent).setup();
    }

    /** Clicks a view of a screen and returns the intent of the screen that the click started. */
    public static Intent click(Activity activity, int viewId) {
        activity.findViewById(viewId).performClick();
        return startedBy(activity);
    }

    /** Taps a row of a list screen and returns the intent of the screen that the tap started. */
    public static Intent tapRow(Activity list, int position) {
        ListView listView = (ListView) list.findViewById(R.id.girls_list);
        // The adapter builds a fresh row because performItemClick needs a view. The position is
        // also passed as id, as getItemId gives.
        listView.performItemClick(listView.getAdapter().getView(position, null, listView), position, position);
        return startedBy(list);
    }

    /** Opens a category's list screen from the menu by tapping its row. */
    public static ActivityController<Activity> openList(int rowId) throws ClassNotFoundException {
        // A fresh menu each time, so the menu's flag is set just as a user's tap would set it.
        return start(click(Robolectric.setupActivity(CategoryActivity.class), rowId));
    }

    /** The messages about one kind of ad ("banner", "interstitial") that an ad stand-in logged under its tag. */
    public static List<String> adLog(String tag, String kind) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            // A prefix match, so an empty kind keeps every message of the tag.
            if (item.msg.startsWith(kind)) {
                messages.add(item.msg);
            }
        }
        return messages;
    }

    private static Intent startedBy(Activity activity) {
        // Takes the intent off the queue, so a second call gives the next intent. The assertion
        // fails when the click started nothing.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        return started;
    }
}
