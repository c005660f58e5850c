/*
 * Checks the rules of the IndexState singleton. Before each test it loads an IndexData with 3 feed
 * and two missions: a packet mission of type 1 and an answer mission of type 2. The tests then
 * drive addFeed, setAddWeight/takeAddWeight and consumeMission and read back the feed, the
 * observable fields and each mission's status. The instance is shared by every test in the
 * process, so setUp overwrites the index data and resets the two observable fields the assertions
 * depend on.
 */
package app.index2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import cn.evrizo.raise_chicken_lib.bean.index.IndexMissionData;

/** Feed, weight and mission rules of the home tab's shared state. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IndexStateTest {

    /**
     * This is the process-wide instance, so it still holds whatever earlier tests left in it; only
     * what setUp writes is known at the start of a test.
     */
    private final IndexState state = IndexState.getInstance();
    private IndexMissionData packet;
    private IndexMissionData answer;

    @Before
    public void setUp() {
        // The packet mission has one use left and progress 30 of 300, below its target, so its
        // status starts at 1.
        packet = new IndexMissionData();
        packet.setType(1);
        packet.setRemain(1);
        packet.setCurrentProgress(30);
        packet.setTotalProgress(300);
        // The answer mission has two uses: the first use freezes it, and the second uses it up.
        answer = new IndexMissionData();
        answer.setType(2);
        answer.setRemain(2);
        List<IndexMissionData> missions = new ArrayList<>();
        missions.add(packet);
        missions.add(answer);
        IndexData data = new IndexData();
        data.setFeed(3);
        data.setIndexMissionDataList(missions);
        state.setIndexData(data);
        // Both fields are reset so that the freeze assertion and the index assertion see only this
        // test's calls.
        state.freezing.setValue(false);
        state.currentIndex.setValue(-1);
    }

    @Test
    public void addedFeedIsSummedAndOnlyTheIncreaseIsPosted() {
        // 3 feed plus 2 gives 5, and with the flag true the increase of 2 is posted to progress.
        // With the flag false (next call) the feed grows to 6, but progress keeps the 2.
        state.addFeed(2, true);
        assertEquals(5, state.getFeed());
        assertEquals(Integer.valueOf(2), state.progress.getValue());
        state.addFeed(1, false);
        assertEquals(6, state.getFeed());
        assertEquals(Integer.valueOf(2), state.progress.getValue());
    }

    @Test
    public void addedWeightIsTakenOnce() {
        // takeAddWeight hands back the pending weight and clears it, so a second take returns 0.
        state.setAddWeight(1.5);
        assertEquals(1.5, state.takeAddWeight(), 0.0);
        assertEquals(0.0, state.takeAddWeight(), 0.0);
    }

    @Test
    public void answeringFreezesTheAnswerMissionUntilItIsUsedUp() {
        assertEquals(1, answer.getStatus());
        // The first use takes remain from 2 to 1, sets a 600-second freeze, raises freezing and
        // moves the status to 2.
        state.consumeMission(2);
        assertEquals(600, state.getFreezeSeconds(2));
        assertTrue(state.freezing.getValue());
        assertEquals(2, answer.getStatus());

        // The second use takes remain to 0 and the status to 3. currentIndex becomes 1, the answer
        // mission's position in the list (the packet is at 0).
        state.consumeMission(2);
        assertEquals(0, state.getRemain(2));
        assertEquals(3, answer.getStatus());
        assertEquals(Integer.valueOf(1), state.currentIndex.getValue());
    }

    @Test
    public void packetMissionIsDoneWhenUsedUpAndWithdrawableWhenTheTargetIsReached() {
        assertEquals(1, packet.getStatus());
        assertFalse(state.isTaskCompleted());
        // The packet's only use gives status 3 while progress is 30 of 300. Raising progress to
        // the total then gives status 4 and makes isTaskCompleted true, so the status follows the
        // mission's current fields.
        state.consumeMission(1);
        assertEquals(3, packet.getStatus());
        packet.setCurrentProgress(300);
        assertEquals(4, packet.getStatus());
        assertTrue(state.isTaskCompleted());
    }
}
