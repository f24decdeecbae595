/*
 * Drives RozetActivity through Robolectric with a string "score" extra and checks three results:
 * the total in txtSkor, the total left in PrefConfig, and which of the seven badges are green and
 * read "Tamamlandı!". The stored total is the state that links the steps: the activity adds the
 * score to it, so one test can seed it with saveTotalInPref and another can stack several starts.
 * Each test begins from an empty store, which is why 15 and then 20 gives 35.
 */
package com.zenvonor.yarismasi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class RozetActivityTest {

    private static final int GREEN = Color.parseColor("#4CAF50");
    /**
     * Parallel to LABELS in badge order: index i of both arrays is one badge, and assertBadges
     * walks TITLES.length indices into both, so the two arrays must stay the same length.
     */
    private static final int[] TITLES = {R.id.acemi_title, R.id.kalfalik_title, R.id.dahilik_title,
            R.id.profesörlük_title, R.id.kraliyet_title, R.id.asalet_title, R.id.bilge_title};
    private static final int[] LABELS = {R.id.acemitamamlandi, R.id.kalfatamamlandi, R.id.dahitamamlandi,
            R.id.proftamamlandi, R.id.kraltamamlandi, R.id.asalettamamlandi, R.id.bilgetamamlandi};

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * setup runs the activity through create, start and resume, so by the time it returns the
     * score is already added and shown; the controller is returned so a test can recreate the
     * screen.
     */
    private ActivityController<RozetActivity> launch(String score) {
        return Robolectric.buildActivity(RozetActivity.class, new Intent().putExtra("score", score))
                .setup();
    }

    private RozetActivity start(String score) {
        return launch(score).get();
    }

    private static String text(RozetActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Checks that exactly the first {@code reached} badges are green and marked. */
    private static void assertBadges(RozetActivity activity, int reached) {
        for (int i = 0; i < TITLES.length; i++) {
            // The cast holds only while these views have plain color backgrounds; any other
            // drawable fails here with ClassCastException.
            int title = ((ColorDrawable) activity.findViewById(TITLES[i]).getBackground()).getColor();
            int label = ((ColorDrawable) activity.findViewById(LABELS[i]).getBackground()).getColor();
            if (i < reached) {
                assertEquals("badge " + i, GREEN, title);
                assertEquals("badge " + i, GREEN, label);
                assertEquals("Tamamlandı!", text(activity, LABELS[i]));
            } else {
                assertNotEquals("badge " + i, GREEN, title);
                assertNotEquals("badge " + i, GREEN, label);
                assertNotEquals("Tamamlandı!", text(activity, LABELS[i]));
            }
        }
    }

    @Test
    public void addsScoreToStoredTotalAndShowsIt() {
        PrefConfig.saveTotalInPref(context, 40);

        // 40 stored plus 15 gives 55, which reaches the third badge but not the fourth.
        ActivityController<RozetActivity> controller = launch("15");
        RozetActivity activity = controller.get();

        assertEquals("55", text(activity, R.id.txtSkor));
        assertEquals(55, PrefConfig.loadTotalFromPref(context));
        assertBadges(activity, 3);
        ActionBar actionBar = activity.getSupportActionBar();
        assertEquals("Rozetlerim", actionBar.getTitle());
        assertTrue((actionBar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);

        // A rotation recreates the screen with the same intent: the round still counts once.
        activity = controller.recreate().get();
        assertEquals("55", text(activity, R.id.txtSkor));
        assertEquals(55, PrefConfig.loadTotalFromPref(context));
        assertBadges(activity, 3);
    }

    @Test
    public void totalSurvivesASecondStart() {
        start("15");

        assertEquals("35", text(start("20"), R.id.txtSkor));
    }

    @Test
    public void badgeIsMarkedFromItsThresholdOn() {
        // The total builds up within this test: 24, then 25, then 1000, so the step from 24 to 25
        // is what turns on the second badge.
        assertBadges(start("24"), 1);
        assertBadges(start("1"), 2);
        assertBadges(start("975"), 7);
    }

    @Test
    public void nonNumericScoreFailsToOpenAndSavesNothing() {
        // The parse error has to come before any save, since the store still reads 0 afterwards.
        assertThrows(NumberFormatException.class, () -> start("abc"));

        assertEquals(0, PrefConfig.loadTotalFromPref(context));
    }

    @Test
    public void backFinishesAndStartsMainWithNoHistory() {
        ScoreActivityTest.assertBackStartsMainWithNoHistory(start("15"));
    }
}
