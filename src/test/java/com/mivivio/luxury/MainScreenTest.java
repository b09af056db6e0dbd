/*
 * Drives the main screen reached from a logged-in launch. Adapter position 0 holds the banner, and
 * the following positions are car rows. A row, an image inside a row or a banner page each open
 * car info with the car as the "carData" extra. The menu popup opens one of four screens and
 * rotates the menu icon while it is shown. The paging test traces 25 cars at 10 a page until an
 * empty page ends loading. loadMore and carTitle are shared with NewsTest.
 */
package com.mivivio.luxury;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mivivio.luxury.activity.AboutMineActivity;
import com.mivivio.luxury.activity.BuyExchangeActivity;
import com.mivivio.luxury.activity.CarInfoActivity;
import com.mivivio.luxury.activity.InformationActivity;
import com.mivivio.luxury.activity.LuxuryCarSelectActivity;
import com.mivivio.luxury.activity.MainActivity;
import com.youth.banner.Banner;
import com.yy.base.entity.CarData;
import com.yy.base.utils.SharedPreferencesUtil;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The main car list, its banner, its taps and its menu. */
public class MainScreenTest extends AppTest {

    /** Logged in, the device registered: the launch opens the main screen, which lists page 1. */
    private MainActivity main() {
        // The login flag makes the launch lead to MainActivity. The wait ends once the activity
        // has created its car adapter.
        SharedPreferencesUtil.saveSPBoolean("IsLogin", "isLogin", true);
        Intent intent = launch();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        waitUntil(() -> main.carAdapter != null);
        return main;
    }

    /** Scrolls to the last row and waits for the next page, or for the toast that there is none. */
    static void loadMore(RecyclerView list) {
        // Used for any list with a BaseQuickAdapter: it records the size before asking for more.
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        int before = adapter.getData().size();
        // Resetting toasts first keeps an earlier toast from ending the wait at once.
        ShadowToast.reset();
        // Binding the last row triggers the adapter's load-more. The wait ends when data grows or
        // when a toast reports no more pages or an error.
        list.scrollToPosition(adapter.getItemCount() - 1);
        waitUntil(() -> adapter.getData().size() > before || ShadowToast.getTextOfLatestToast() != null);
    }

    static String carTitle(Intent intent) {
        // The cast assumes the extra holds a CarData.
        return ((CarData) intent.getSerializableExtra("carData")).getTitle();
    }

    @Test
    public void mainListsCarsAndRowOpensCarInfo() {
        MainActivity main = main();
        // Position 0 is the banner, so position 1 is the first row. It holds the fourth car of
        // page 1, after three went to the banner.
        View row = main.binding.recyclerView.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("宾利 慕尚", ((TextView) row.findViewById(R.id.carTitle)).getText().toString());
        assertEquals("¥ 16800/天", ((TextView) row.findViewById(R.id.price)).getText().toString());
        assertEquals(3, ((RecyclerView) row.findViewById(R.id.imageList)).getChildCount());

        row.performClick();
        Intent info = nextStarted();
        assertEquals(CarInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals("宾利 慕尚", carTitle(info));
    }

    @Test
    public void rowImageBannerAndMenuItemsOpenTheirScreens() {
        MainActivity main = main();
        RecyclerView list = main.binding.recyclerView;
        // Tapping the second image of the second row opens that row's car, the same as tapping the
        // row.
        View row = list.findViewHolderForAdapterPosition(2).itemView;
        ((RecyclerView) row.findViewById(R.id.imageList)).getChildAt(1).performClick();
        assertEquals("宾利 添越", carTitle(nextStarted()));

        Banner banner = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.banner);
        // The Banner wraps a ViewPager2, whose first child is the RecyclerView of pages. The page
        // at the current item is the first banner car.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        pages.getLayoutManager().findViewByPosition(banner.getCurrentItem()).performClick();
        Intent info = nextStarted();
        assertEquals(CarInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals("劳斯莱斯 幻影", carTitle(info));

        Class<?>[] screens = {AboutMineActivity.class, LuxuryCarSelectActivity.class,
                BuyExchangeActivity.class, InformationActivity.class};
        // The menu is opened again for every item, because tapping an item closes the popup and
        // rotates the icon back from 90 to 0.
        for (int i = 0; i < screens.length; i++) {
            main.binding.imageView.performClick();
            // The popup and the rotation only take effect once the main looper has run.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(main.menuPopup.isShowing());
            assertEquals(90f, main.binding.imageView.getRotation(), 0f);
            TextView[] items = {main.menuPopup.binding.aboutText, main.menuPopup.binding.luxuryCarSelect,
                    main.menuPopup.binding.buyExchange, main.menuPopup.binding.information};
            items[i].performClick();
            assertEquals(screens[i].getName(), nextStarted().getComponent().getClassName());
            assertFalse(main.menuPopup.isShowing());
            assertEquals(0f, main.binding.imageView.getRotation(), 0f);
        }
    }

    @Test
    public void firstPageFillsBannerThenPagesLoadUntilAnEmptyOneEndsLoading() {
        MainActivity main = main();
        // 25 cars, 10 a page: the first three of page 1 go to the banner, the rest to the rows.
        assertEquals(3, main.carList.size());
        assertEquals("劳斯莱斯 幻影", main.carList.get(0).getTitle());
        assertEquals("劳斯莱斯 古思特", main.carList.get(2).getTitle());
        assertEquals(7, main.carAdapter.getData().size());
        assertEquals("宾利 慕尚", main.carAdapter.getData().get(0).getTitle());

        loadMore(main.binding.recyclerView);
        // 7 + 10 from page 2 makes 17. Page 3 has the last 5 of 25, making 22. The banner keeps
        // the first three throughout.
        assertEquals(17, main.carAdapter.getData().size());
        loadMore(main.binding.recyclerView);
        assertEquals(22, main.carAdapter.getData().size());
        assertEquals(3, main.carList.size());
        loadMore(main.binding.recyclerView);
        assertEquals(app.getString(R.string.no_more_data), toast());
        // The empty fourth page showed the toast, and page stays at the number last requested.
        assertEquals(4, main.page);
        // Loading has ended: the last row, bound again, asks for no further page.
        main.carAdapter.notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, main.page);

        // A first page of three fills no banner.
        MainActivity other = Robolectric.buildActivity(MainActivity.class).create().get();
        other.onCarsLoaded(new ArrayList<>(main.carAdapter.getData().subList(0, 3)));
        assertEquals(0, other.carList.size());
        assertEquals(3, other.carAdapter.getData().size());
    }
}
