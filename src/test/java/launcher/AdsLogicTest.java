/*
 * Tests AdsLogic against the stub ad SDKs. The helpers fix the local minute through the default
 * time zone and idle the main looper so that posted load and show results run. The tests then
 * count the stubs' log lines per tag.
 */
package launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsLogicTest {
    /**
     * Saved at construction so restoreZone can undo showAdAt, since the default zone is JVM-wide
     * and would leak into later tests.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final AdsLogic ads = new AdsLogic();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    private void showAdAt(int minute, int count) {
        TimeZone.setDefault(new SimpleTimeZone(0, "minute" + minute) {
            @Override
            public int getOffset(long date) {
                // Moves local time onto the given minute of the hour: with minute 7 and a date
                // 1,000,000 ms past the hour, the offset is 3,020,000, so date plus offset lands
                // 420,000 ms, minute 7, into an hour.
                return (int) Math.floorMod(minute * 60000L - date, 3600000L);
            }
        });
        ads.showAd(activity, count);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void load(String adUnitId, int times) {
        for (int i = 0; i < times; i++) {
            ads.loadAd(activity, adUnitId);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static List<ShadowLog.LogItem> logs(String tag) {
        return ShadowLog.getLogsForTag(tag);
    }

    @Test
    public void showAdPicksTheUnitOfTheMinute() {
        // Pairs of local minute and expected unit number; the space in the prefix check keeps unit
        // 1 from matching a longer number.
        int[][] minuteAndUnit = {{0, 9}, {6, 1}, {7, 2}, {42, 7}, {43, 8}, {50, 8}, {51, 9}};
        for (int[] pair : minuteAndUnit) {
            showAdAt(pair[0], 0);
            String shown = logs("InterstitialAd").get(logs("InterstitialAd").size() - 1).msg;
            assertTrue(shown, shown.startsWith("YOUR_AD_UNIT_ID_" + pair[1] + " "));
        }
    }

    @Test
    public void showAdTakesTheCallersCount() {
        // A load still in flight fails after showAd has set the count.
        ads.loadAd(activity, "");
        showAdAt(0, 2);
        assertEquals(0, logs("StartAppAd").size());
        ads.loadAd(activity, "");
        showAdAt(0, 3);
        assertEquals(1, logs("StartAppAd").size());
    }

    @Test
    public void loadAdFallsBackOnTheFourthFailureAndResetsOnSuccess() {
        // Four failures in a row give one fallback; after three more, the success on "x" shows
        // once and resets the run, so three further failures add none.
        load("", 3);
        assertEquals(0, logs("StartAppAd").size());
        load("", 1);
        assertEquals(1, logs("StartAppAd").size());
        load("", 3);
        load("x", 1);
        load("", 3);
        assertEquals(1, logs("StartAppAd").size());
        assertEquals(1, logs("InterstitialAd").size());
    }
}
