/*
 * Checks the buy-and-exchange list: each of its ten rows shows its entity's title, content and a
 * date that steps back one day for every three positions. It then checks that a row's select
 * button starts the car-select screen and that the top bar closes the screen.
 */
package com.mivivio.luxury;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivivio.luxury.activity.BuyExchangeActivity;
import com.mivivio.luxury.activity.LuxuryCarSelectActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;

/** Buy and exchange: the entries with their dates by position, the select button and back. */
public class BuyExchangeTest extends AppTest {
    /**
     * Formats the date a given number of days before today as MM-dd in the default locale,
     * matching the row's time text.
     */
    private static String daysBefore(int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -days);
        return new SimpleDateFormat("MM-dd", Locale.getDefault()).format(day.getTime());
    }

    @Test
    public void listsEntriesWithDatesByPositionSelectOpensCarSelectAndBackCloses() {
        BuyExchangeActivity screen = route("/app/buy_exchange_activity", BuyExchangeActivity.class);
        RecyclerView list = screen.binding.recyclerView;
        assertEquals(10, list.getAdapter().getItemCount());
        // Today for the first three, yesterday for the next three, then two days, then three.
        int[] daysBack = {0, 0, 0, 1, 1, 1, 2, 2, 2, 3};
        for (int i = 0; i < daysBack.length; i++) {
            // scrollToPosition only requests a layout; measuring and laying out at the list's own
            // size binds the row now, so findViewHolderForAdapterPosition returns a holder instead
            // of null.
            list.scrollToPosition(i);
            list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
            list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            assertEquals(screen.entities.get(i).getTitle(), ((TextView) row.itemView.findViewById(R.id.title)).getText().toString());
            assertEquals(screen.entities.get(i).getContent(), ((TextView) row.itemView.findViewById(R.id.content)).getText().toString());
            // The expected offsets equal i / 3: position 7 gives 2 and must show the date two days
            // back. The message names the failing position.
            assertEquals("position " + i, daysBefore(daysBack[i]), ((TextView) row.itemView.findViewById(R.id.time)).getText().toString());
        }

        // After the loop, position 9 was the last one laid out, so its holder exists and its
        // button can be clicked.
        list.findViewHolderForAdapterPosition(9).itemView.findViewById(R.id.selectView).performClick();
        assertEquals(LuxuryCarSelectActivity.class.getName(), nextStarted().getComponent().getClassName());

        // The top bar acts as back and finishes the screen.
        screen.binding.topLayout.performClick();
        assertTrue(screen.isFinishing());
    }
}
