/*
 * Drives the news list and detail screens. The list is routed to after a logged-in launch, and its
 * first page has 10 items. Tapping a row starts CarNewsInfoActivity with the item as the "carNews"
 * extra. Paging reuses MainScreenTest.loadMore. A third request that yields a server-data toast
 * ends loading.
 */
package com.mivivio.luxury;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivivio.luxury.activity.CarNewsInfoActivity;
import com.mivivio.luxury.activity.InformationActivity;
import com.yy.base.entity.News;
import com.yy.base.utils.SharedPreferencesUtil;

import org.junit.Test;

/** The news list and the news detail, opened from the intent a row tap starts. */
public class NewsTest extends AppTest {

    private InformationActivity information() {
        // The login flag and launch() set the app up; the wait ends when the list has made its
        // adapter.
        SharedPreferencesUtil.saveSPBoolean("IsLogin", "isLogin", true);
        launch();
        InformationActivity information = route("/app/information_activity", InformationActivity.class);
        waitUntil(() -> information.adapter != null);
        return information;
    }

    @Test
    public void informationListsNewsAndRowOpensNewsDetail() {
        InformationActivity information = information();
        RecyclerView list = information.binding.recyclerView;
        // Position 1 is the second news item; the list has no header here, because child 0 is
        // itself a news row.
        TextView title = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.title);
        assertEquals("自驾豪车出行，这些驾驶习惯要注意", title.getText().toString());

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent detail = nextStarted();
        assertEquals(CarNewsInfoActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("自驾豪车出行，这些驾驶习惯要注意", ((News) detail.getSerializableExtra("carNews")).getTitle());
        // The image in the title bar acts as the back button.
        information.binding.image.performClick();
        assertTrue(information.isFinishing());
    }

    @Test
    public void newsPagesLoadUntilAnEmptyOneEndsLoading() {
        InformationActivity information = information();
        RecyclerView list = information.binding.recyclerView;
        // 10 items on page 1, then 5 more make 15. The third request ends with the
        // error_server_data toast instead of no_more_data.
        assertEquals(10, information.adapter.getData().size());
        MainScreenTest.loadMore(list);
        assertEquals(15, information.adapter.getData().size());
        MainScreenTest.loadMore(list);
        assertEquals(app.getString(R.string.error_server_data), toast());
        assertEquals(3, information.page);
        // page stays at 3 after the last row is bound again, so loading has stopped.
        information.adapter.notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, information.page);
    }

    @Test
    public void newsDetailShowsTitleImageAndContent() {
        // Child 0 is the first news row on screen. open() takes the intent the tap started.
        information().binding.recyclerView.getChildAt(0).performClick();
        CarNewsInfoActivity detail = open(CarNewsInfoActivity.class);
        assertEquals("豪车租赁旺季来临，婚庆用车需提前预约", detail.binding.titleText.getText().toString());
        assertNotNull(detail.binding.image.getDrawable());
        // The content is read from the HTML the detail screen loaded into its WebView.
        String html = shadowOf(detail.binding.webView).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("五一与国庆前后是婚庆用车高峰"));
    }
}
