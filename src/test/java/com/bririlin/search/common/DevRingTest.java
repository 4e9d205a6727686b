package com.bririlin.search.common;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.bririlin.search.common.entity.KeywordEntity;
import com.bririlin.search.common.entity.table.HistoryTable;
import com.bririlin.search.common.service.RetrofitService;
import com.bririlin.search.via.business.HistoryBusiness;
import com.kunminx.architecture.business.bus.BaseBus;
import com.kunminx.architecture.business.bus.IResponse;
import com.kunminx.architecture.business.bus.Result;
import com.ljy.devring.DevRing;
import com.ljy.devring.http.support.observer.CommonObserver;
import com.ljy.devring.http.support.throwable.HttpThrowable;
import com.ljy.devring.util.RxLifecycleUtil;
import com.trello.rxlifecycle2.android.ActivityEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The error paths of the bus and of DevRing's requests.
 */
@RunWith(RobolectricTestRunner.class)
public class DevRingTest {

    private final List<Result> results = new ArrayList<>();
    private final IResponse screen = new IResponse() {
        @Override
        public void onResult(Result result) {
            results.add(result);
        }
    };

    @Before
    public void setUp() {
        RuntimeEnvironment.getApplication();
        BaseBus.registerResponseObserver(screen);
    }

    @After
    public void tearDown() {
        BaseBus.unregisterResponseObserver(screen);
    }

    private static void idle(List<?> until) throws InterruptedException {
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

    @Test
    public void requestEndsWhenItsActivityIsDestroyed() throws Exception {
        ActivityController<FragmentActivity> kept = Robolectric.buildActivity(FragmentActivity.class).setup();
        ActivityController<FragmentActivity> destroyed = Robolectric.buildActivity(FragmentActivity.class).setup();
        List<Object> keptAnswers = new ArrayList<>();
        List<Object> destroyedAnswers = new ArrayList<>();
        request(kept.get(), keptAnswers);
        request(destroyed.get(), destroyedAnswers);
        destroyed.pause().stop().destroy();

        idle(keptAnswers);
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(keptAnswers.isEmpty());
        assertTrue(destroyedAnswers.isEmpty());
    }

    private static void request(FragmentActivity activity, final List<Object> answers) {
        DevRing.httpManager().commonRequest(DevRing.httpManager().getService(RetrofitService.class).getKeyword("a"),
                new CommonObserver<KeywordEntity>() {
                    @Override
                    public void onResult(KeywordEntity result) {
                        answers.add(result);
                    }

                    @Override
                    public void onError(HttpThrowable httpThrowable) {
                        answers.add(httpThrowable.message);
                    }
                }, RxLifecycleUtil.<KeywordEntity, ActivityEvent>bindUntilEvent(activity, ActivityEvent.DESTROY));
    }
}
