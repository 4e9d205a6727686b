/*
 * Registers a collecting IResponse on the bus and asks HistoryBusiness to delete a history row
 * that was never stored. It waits until a result arrives and checks that it is a FAILURE whose
 * message names DaoException.
 */
package com.bririlin.search.common;

import android.os.Looper;

import com.bririlin.search.common.entity.table.HistoryTable;
import com.bririlin.search.via.business.HistoryBusiness;
import com.kunminx.architecture.business.bus.BaseBus;
import com.kunminx.architecture.business.bus.IResponse;
import com.kunminx.architecture.business.bus.Result;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The error path of the bus: work that fails reaches the screens as FAILURE.
 */
@RunWith(RobolectricTestRunner.class)
public class BusTest {

    private final List<Result> results = new ArrayList<>();
    /**
     * Records every result in arrival order; the test reads only the first one.
     */
    private final IResponse screen = new IResponse() {
        @Override
        public void onResult(Result result) {
            results.add(result);
        }
    };

    @Before
    public void setUp() {
        // Touches the application so that Robolectric creates it before the bus and database are
        // used.
        RuntimeEnvironment.getApplication();
        BaseBus.registerResponseObserver(screen);
    }

    @After
    public void tearDown() {
        // The observer was registered through a static method, so it is removed after each test.
        BaseBus.unregisterResponseObserver(screen);
    }

    private static void idle(List<?> until) throws InterruptedException {
        // Up to 200 rounds of 25 ms, about 5 s in total, ending early once the list is non-empty.
        // It never fails by itself; an empty list makes results.get(0) throw in the test.
        for (int i = 0; i < 200 && until.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    @Test
    public void failedWorkReachesTheScreensAsFailure() throws Exception {
        // a row never stored has no key: greenDAO refuses to delete it
        new HistoryBusiness().deleteHistory(new HistoryTable("title", "https://a.example/"), "1");
        idle(results);
        assertEquals("FAILURE", results.get(0).getResultCode());
        assertTrue(((String) results.get(0).getResultObject()).contains("DaoException"));
    }
}
