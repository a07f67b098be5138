package com.talvofen.imegoo.ui.main;

import static com.talvofen.imegoo.ui.main.HomeTab.await;
import static com.talvofen.imegoo.ui.main.HomeTab.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.talvofen.imegoo.module.audio.AudioListActivity;
import com.talvofen.imegoo.module.audio.BreatheSetPlayTimeActivity;
import com.talvofen.imegoo.module.audio.PlayerActivity;
import com.talvofen.imegoo.module.health.HeartRateActivity;
import com.talvofen.imegoo.module.health.StepActivity;
import com.talvofen.kernel.bean.AudioBean;

import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.talvofen.imegoo.adapter.HomeRecommendMusicAdapter;

/** The Home tab's shortcuts, recommended audio, entries, pull to refresh and weather, against the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    private HomeTab tab;

    @After
    public void tearDown() {
        tab.close();
    }

    @Test
    public void shortcutsRecommendationsRefreshAndWeather() throws ReflectiveOperationException {
        tab = new HomeTab().open();
        HomeFragment home = tab.home;
        assertEquals(List.of(2, 3, 1, 4), types(home));

        // recommended audio from /v1/audio/getRecommendAudios
        await(() -> home.getRecommendMusicAdapter().getItemCount() == 3);
        assertEquals(List.of(1, 3, 4), home.getRecommendMusicAdapter().getItems().stream().map(AudioBean::getId).collect(Collectors.toList()));

        // binding a watch: steps and heart rate join the shortcuts, and the connection asks for the location
        LocationManager locations = (LocationManager) tab.app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        tab.bindWatch();
        assertEquals(List.of(2, 3, 1, 4, 5, 6), types(home));

        // a location gives the weather of /v1/weather/getNow, which goes to the watch
        int sent = tab.watch.received().size();
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(31.23);
        here.setLongitude(121.47);
        shadowOf(locations).simulateLocation(here);
        await(() -> tab.watch.received().subList(sent, tab.watch.received().size()).stream().anyMatch(f -> f[2] == 0x04 && f[3] == 0x03));

        // pull to refresh asks the watch for today's steps and the history (data sync group)
        int before = tab.watch.received().size();
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(home.getBinding().refreshLayout)).onRefresh();
        idle();
        assertTrue(tab.watch.received().subList(before, tab.watch.received().size()).stream().anyMatch(f -> f[2] == 0x07));
    }

    private static List<Integer> types(HomeFragment home) {
        return home.getFunList().stream().map(f -> f.getType()).collect(Collectors.toList());
    }

    /** The shortcut type decides the screen: 1–4 the audio list of that type, 5 steps, 6 heart rate. */
    @Test
    public void shortcutTypeOpensItsScreen() {
        tab = new HomeTab().open().bindWatch(); // bound from the running app; back on the tab it shows the watch's part
        tab.controller.pause().resume();
        assertEquals(View.VISIBLE, tab.home.getBinding().textViewFirst.getVisibility());
        for (int type = 1; type <= 4; type++) {
            Intent list = tab.tapShortcut(type);
            assertEquals(AudioListActivity.class.getName(), list.getComponent().getClassName());
            assertEquals(type, list.getIntExtra("type", 0));
            assertEquals(HomeTab.item(tab.home, type).getTitle(), list.getStringExtra("title"));
        }
        assertEquals(StepActivity.class.getName(), tab.tapShortcut(5).getComponent().getClassName());
        assertEquals(HeartRateActivity.class.getName(), tab.tapShortcut(6).getComponent().getClassName());
    }

    /** A recommended audio of type 1, 3 or 4 opens the player; type 2 (breathing) opens the breathing time setup. */
    @Test
    public void recommendedAudioTypeOpensPlayerOrBreathing() {
        tab = new HomeTab().open();
        assertNull(HomeTab.item(tab.home, 5));
        assertEquals(View.GONE, tab.home.getBinding().textViewFirst.getVisibility());
        HomeRecommendMusicAdapter adapter = tab.home.getRecommendMusicAdapter();
        await(() -> adapter.getItemCount() == 3);
        for (int i = 0; i < adapter.getItemCount(); i++) {
            AudioBean bean = adapter.getItem(i);
            clickItem(adapter, i);
            Intent opened = shadowOf(tab.main).getNextStartedActivity();
            assertNotNull(opened);
            if (bean.getType() == 2) {
                assertEquals(BreatheSetPlayTimeActivity.class.getName(), opened.getComponent().getClassName());
                assertEquals(bean.getName(), opened.getStringExtra("name"));
            } else {
                assertEquals(PlayerActivity.class.getName(), opened.getComponent().getClassName());
            }
            assertEquals(bean.getId(), opened.getIntExtra("id", 0));
        }
    }

    private void clickItem(BaseQuickAdapter<AudioBean, ?> adapter, int position) {
        RecyclerView list = tab.home.getBinding().secondRecyclerView;
        list.scrollToPosition(position);
        idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }
}
