/*
 * Walks from car selection to car info to booking, opening each screen from the intent the
 * previous one started, so the extras are passed as they are in the app. Helpers chain together:
 * booking calls carInfo, which calls carSelect, which logs in and launches. Time pickers are
 * answered by calling the activity's own OnTimeSelectListener with a chosen date, reached by
 * reflection, and pick and order return the toast each action shows.
 */
package com.mivivio.luxury;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.mivivio.luxury.activity.CarInfoActivity;
import com.mivivio.luxury.activity.DestineCarActivity;
import com.mivivio.luxury.activity.LuxuryCarSelectActivity;
import com.mivivio.luxury.databinding.ActivityDestineCarBindingImpl;
import com.yy.base.entity.CarData;
import com.yy.base.utils.SharedPreferencesUtil;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Car select, car info and booking, each screen opened from the intent the one before starts. */
public class CarBookingTest extends AppTest {
    /**
     * One day in milliseconds: 24 × 3 600 000 = 86 400 000.
     */
    private static final long DAY = 24 * 3600_000L;

    private LuxuryCarSelectActivity carSelect() {
        // The login flag is saved before launching, so the flow runs as a logged-in user.
        SharedPreferencesUtil.saveSPBoolean("IsLogin", "isLogin", true);
        launch();
        LuxuryCarSelectActivity select = route("/app/luxury_car_select_activity", LuxuryCarSelectActivity.class);
        // The adapter stays null until the first page has loaded, so the list can only be used
        // after this wait.
        waitUntil(() -> select.adapter != null);
        return select;
    }

    private CarInfoActivity carInfo() {
        // Clicking the first visible row starts car info for the first car.
        carSelect().binding.recyclerView.getChildAt(0).performClick();
        return open(CarInfoActivity.class);
    }

    private DestineCarActivity booking() {
        carInfo().binding.contentLayout.performClick();
        return open(DestineCarActivity.class);
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    private static String order(DestineCarActivity booking) {
        // The toast is reset first, so the returned text is the one this confirm click causes and
        // not an earlier one.
        ShadowToast.reset();
        booking.binding.confirmText.performClick();
        return toast();
    }

    /** Opens a time picker from its row; gives back its submit button. */
    private static View openPicker(View row) {
        row.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ArrayList<View> found = new ArrayList<>();
        // The submit button is found by its visible text in the dialog's window, and the first
        // match is used.
        dialog.getWindow().getDecorView().findViewsWithText(found, "确定", View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    /** Picks date in the picker that the row opens, through the listener the activity gave it. */
    private static String pick(View row, long date) throws Exception {
        View submit = openPicker(row);
        // The submit button's click listener holds the TimePickerView, and that view's builder
        // holds the listener the activity registered.
        Object picker = field(shadowOf(submit).getOnClickListener(), TimePickerView.class);
        OnTimeSelectListener listener = ((TimePickerBuilder) field(picker, TimePickerBuilder.class)).listener;
        ShadowToast.reset();
        // Calling the listener directly selects the exact millisecond, which the picker's wheels
        // cannot express.
        listener.onTimeSelect(new Date(date), submit);
        // The dialog is dismissed by hand, so the next openPicker sees a fresh latest dialog.
        ShadowDialog.getLatestDialog().dismiss();
        // This is null when the activity accepted the time without a toast, and the warning text
        // otherwise.
        return ShadowToast.getTextOfLatestToast();
    }

    private static Object field(Object owner, Class<?> type) throws Exception {
        // Only the object's own declared fields are searched, and the first whose type fits is
        // returned; a missing one fails with the type it wanted.
        for (Field f : owner.getClass().getDeclaredFields()) {
            if (type.isAssignableFrom(f.getType())) {
                f.setAccessible(true);
                return f.get(owner);
            }
        }
        throw new AssertionError(type);
    }

    /** The phone field (phoneEditText) and the remark field (nameEditText). */
    private static ActivityDestineCarBindingImpl fields(DestineCarActivity booking) {
        // The phone and remark fields are reached through the generated
        // ActivityDestineCarBindingImpl.
        return (ActivityDestineCarBindingImpl) booking.binding;
    }

    private static String shown(long time) {
        // This uses the same pattern as the booking screen's time text, down to minutes only.
        return new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault()).format(new Date(time));
    }

    @Test
    public void carSelectPagesOpensCarInfoAndClosesOnContainerTap() {
        LuxuryCarSelectActivity select = carSelect();
        RecyclerView list = select.binding.recyclerView;
        // The first page holds 10 cars.
        assertEquals(10, select.adapter.getData().size());
        // Position 1 is the second car, and its intent must carry its title.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent info = nextStarted();
        assertEquals(CarInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals("劳斯莱斯 库里南", MainScreenTest.carTitle(info));
        MainScreenTest.loadMore(list);
        MainScreenTest.loadMore(list);
        // Two load-more calls bring the list to 25, so the second and third pages add 15.
        assertEquals(25, select.adapter.getData().size());
        MainScreenTest.loadMore(list);
        // The third load-more gets the server-data error toast, and page stays at 4: the first
        // page plus three load-more calls.
        assertEquals(app.getString(R.string.error_server_data), toast());
        assertEquals(4, select.page);
        // Rebinding every row and idling must not start another load, so page is still 4
        // afterwards.
        select.adapter.notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, select.page);

        // Tapping the container closes the screen.
        select.binding.container.performClick();
        assertTrue(select.isFinishing());
    }

    @Test
    public void carInfoShowsCarTabsAndOpensBooking() {
        CarInfoActivity info = carInfo();
        assertEquals("劳斯莱斯 幻影", text(info.binding.titleText));
        // Price text is the daily price with its prefix and suffix.
        assertEquals("¥28800/天", text(info.binding.carPriceText));
        TextView index = info.binding.banner.getViewPager2().findViewById(R.id.indexText);
        // The banner counter shows the first of three images.
        assertEquals("1/3", text(index));

        // The parameters tab, shown first, holds the car's values.
        assertEquals("曜石黑", text(info.binding.pager.findViewById(R.id.car_exterior)));
        assertEquals("5座", text(info.binding.pager.findViewById(R.id.car_seat)));
        // The parameters tab starts selected.
        assertTrue(info.binding.priceLayout.isSelected());
        info.binding.carTypeLayout.performClick();
        // The car-type tab switches the pager to item 2 and moves the selection away from the
        // parameters tab.
        assertEquals(2, info.binding.pager.getCurrentItem());
        assertTrue(info.binding.carTypeLayout.isSelected() && !info.binding.priceLayout.isSelected());

        info.binding.contentLayout.performClick();
        Intent booking = nextStarted();
        assertEquals(DestineCarActivity.class.getName(), booking.getComponent().getClassName());
        // The booking intent carries the same car.
        assertEquals("劳斯莱斯 幻影", MainScreenTest.carTitle(booking));
        info.binding.backImage.performClick();
        assertTrue(info.isFinishing());

        // Re-created, as after a rotation: the restored parameters tab keeps the car's values.
        CarInfoActivity again = Robolectric.buildActivity(CarInfoActivity.class, info.getIntent()).setup().recreate().get();
        // The values must survive the activity being destroyed and re-created from the same
        // intent.
        assertEquals("曜石黑", text(again.binding.pager.findViewById(R.id.car_exterior)));
    }

    @Test
    public void bookingBooksTheCar() throws Exception {
        DestineCarActivity booking = booking();
        assertEquals("劳斯莱斯 幻影", text(booking.binding.carName));
        assertEquals("¥28800/天", text(booking.binding.carPrice));
        // An 11-digit number starting with 1 passes the phone rule.
        fields(booking).phoneEditText.setText("13800138000");
        fields(booking).nameEditText.setText("婚车");
        // The start is one day ahead and the end two days ahead, so both lie in the future and the
        // end comes after the start.
        long start = System.currentTimeMillis() + DAY;
        // A null result means the activity accepted the time without a toast.
        assertEquals(null, pick(booking.binding.startTimeLayout, start));
        assertEquals(null, pick(booking.binding.endTimeLayout, start + DAY));
        // With phone, start and end valid, the order succeeds.
        assertEquals("预约成功，客服将尽快与您联系", order(booking));
    }

    @Test
    public void bookingChecksPhoneStartAndEndInOrderAndRefusesBadTimes() throws Exception {
        DestineCarActivity booking = booking();
        String phoneRule = app.getString(R.string.input_correct_phone);
        // With an empty phone, the phone rule is shown first.
        assertEquals(phoneRule, order(booking));
        // Typing a number that does not start with 1 shows the phone rule at once and leaves only
        // "2" in the field.
        fields(booking).phoneEditText.setText("23");
        assertEquals(phoneRule, toast());
        assertEquals("2", text(fields(booking).phoneEditText));
        fields(booking).phoneEditText.setText("1380013800");
        // Ten digits fail the rule at confirm time.
        assertEquals(phoneRule, order(booking));
        fields(booking).phoneEditText.setText("13800138000");

        // With no start yet any end passes; the start is still checked first.
        long start = System.currentTimeMillis() + 2 * DAY;
        // An end one hour before the intended start is accepted while no start is set.
        assertEquals(null, pick(booking.binding.endTimeLayout, start - 3600_000L));
        // The missing start is reported even though an end exists, because the start is checked
        // first.
        assertEquals(app.getString(R.string.select_start_time), order(booking));

        // The picker's present moment, confirmed once the clock has moved on, is a past start.
        View submit = openPicker(booking.binding.startTimeLayout);
        // The picker's submit confirms the moment it opened with; waiting one millisecond makes
        // that moment past.
        long opened = System.currentTimeMillis();
        waitUntil(() -> System.currentTimeMillis() > opened);
        ShadowToast.reset();
        submit.performClick();
        assertEquals(app.getString(R.string.can_not_choose_history_date), toast());
        // A refused start leaves startTime at 0 and the text empty.
        assertEquals(0, booking.startTime);
        assertEquals("", text(booking.binding.startTime));

        assertEquals(null, pick(booking.binding.startTimeLayout, start));
        assertEquals(start, booking.startTime);
        assertEquals(shown(start), text(booking.binding.startTime));
        // The end picked first now lies before the start: the order is refused.
        String endRule = app.getString(R.string.end_time_should_gt_start_time);
        // The earlier end now precedes the start, so confirm is refused with the end rule.
        assertEquals(endRule, order(booking));
        // An end equal to the start is refused as well, so the end must be strictly later, and the
        // shown end keeps its earlier value.
        assertEquals(endRule, pick(booking.binding.endTimeLayout, start));
        assertEquals(shown(start - 3600_000L), text(booking.binding.endTime));
        // An end one day after the start is accepted and shown.
        assertEquals(null, pick(booking.binding.endTimeLayout, start + DAY));
        assertEquals(start + DAY, booking.endTime);
        assertEquals(shown(start + DAY), text(booking.binding.endTime));
    }

    @Test
    public void orderWithoutEndAndFailedBookingToastAndClose() throws Exception {
        CarInfoActivity info = carInfo();
        info.binding.contentLayout.performClick();
        Intent intent = nextStarted();
        // The car is taken out of the started intent, changed, and put back, so booking opens with
        // that car.
        CarData car = (CarData) intent.getSerializableExtra("carData");
        Field id = CarData.class.getDeclaredField("id");
        id.setAccessible(true);
        // The id is set to 999 by reflection because CarData exposes no setter, and the booking
        // request for it ends in the failure toast.
        id.set(car, 999L);
        intent.putExtra("carData", car);
        DestineCarActivity booking = Robolectric.buildActivity(DestineCarActivity.class, intent).setup().get();
        fields(booking).phoneEditText.setText("13800138000");
        long start = System.currentTimeMillis() + DAY;
        pick(booking.binding.startTimeLayout, start);
        // With a start but no end, confirm reports the missing end.
        assertEquals(app.getString(R.string.select_end_time), order(booking));
        pick(booking.binding.endTimeLayout, start + DAY);
        // A failed booking still closes the screen after its toast.
        assertEquals(app.getString(R.string.destine_car_failed), order(booking));
        assertTrue(booking.isFinishing());
    }
}
