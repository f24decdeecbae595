/*
 * Starts ScoreActivity with an int "score" extra and checks the number in scored, that the
 * sentence in txtbunubiliyormuydun comes from the activity's own factArray, that done finishes the
 * screen, and that back leads to MainActivity. The back check is a package-visible helper, so
 * RozetActivityTest holds its screen to the same rule.
 */
package com.zenvonor.yarismasi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScoreActivityTest {

    private ScoreActivity start(Intent intent) {
        return Robolectric.buildActivity(ScoreActivity.class, intent).setup().get();
    }

    @Test
    public void showsScoreAndOneOfItsFactsAndDoneCloses() {
        ScoreActivity activity = start(new Intent().putExtra("score", 7));

        assertEquals("7", ((TextView) activity.findViewById(R.id.scored)).getText().toString());
        List<String> facts = new ArrayList<>();
        for (Facts fact : activity.factArray) {
            facts.add(fact.getmFact());
        }
        String shown = ((TextView) activity.findViewById(R.id.txtbunubiliyormuydun)).getText().toString();
        // Only membership is checked, so any fact the activity picks passes; the shown text is the
        // failure message.
        assertTrue(shown, facts.contains(shown));

        activity.findViewById(R.id.done_btn).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void missingScoreShowsZero() {
        // With no extra the screen still opens and falls back to 0.
        ScoreActivity activity = start(new Intent());

        assertEquals("0", ((TextView) activity.findViewById(R.id.scored)).getText().toString());
    }

    @Test
    public void backFinishesAndStartsMainWithNoHistory() {
        ScoreActivity activity = start(new Intent().putExtra("score", 7));

        assertBackStartsMainWithNoHistory(activity);
    }

    /** Back, as both screens handle it: finish, then start MainActivity with NO_HISTORY. */
    static void assertBackStartsMainWithNoHistory(AppCompatActivity activity) {
        activity.onBackPressed();

        // This returns null if back started nothing, and the next line would then fail with
        // NullPointerException.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // Comparing the whole flag word means no other flag may be set alongside NO_HISTORY.
        assertEquals(Intent.FLAG_ACTIVITY_NO_HISTORY, started.getFlags());
        assertTrue(activity.isFinishing());
    }
}
