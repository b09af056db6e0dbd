/*
 * Lets the user book the car passed in under the "carData" extra. It shows the car's image, title
 * and price, then collects a phone number, an optional remark and start and end times, and hands
 * them to DestinePresenter. The data-bound DestineClickHandler receives clicks and text changes
 * and writes the shared phone and remark fields. openTimePicker writes startTime or endTime when a
 * date is confirmed. The order button checks all four values before calling destineCar, and the
 * presenter answers through onResult or onDestineFailed.
 */
package com.mivivio.luxury.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.mvp.feature.car.data.destine.DestinePresenter;
import app.mvp.feature.car.data.destine.DestineView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.view.WheelView;
import com.mivivio.luxury.R;
import com.mivivio.luxury.databinding.ActivityDestineCarBinding;
import com.mivivio.luxury.utils.GlideUtil;
import com.mivivio.luxury.utils.TimeUtil;
import com.yy.base.BaseActivity;
import com.yy.base.entity.BaseResult;
import com.yy.base.entity.CarData;
import com.yy.base.utils.AppUtil;
import com.yy.base.utils.StringUtil;

import java.util.Calendar;
import java.util.Date;

@Route(path = "/app/destine_car_activity")
public class DestineCarActivity extends BaseActivity implements DestineView {
    public ActivityDestineCarBinding binding;
    public DestinePresenter presenter;

    /**
     * Holds text only while onPhoneChanged accepts it and is empty otherwise, so an unaccepted
     * number fails isMobileNO when ordering.
     */
    public String phone = "";
    public String remark = "";

    /**
     * Epoch milliseconds from the picker; 0 means not chosen yet, which the order button checks
     * for.
     */
    public long startTime,endTime;

    /**
     * Compared with the type passed to openTimePicker to decide which of the two times a confirmed
     * date sets.
     */
    public static int START_TYPE = 0;
    public static int END_TYPE = 1;

    /**
     * Filled by ARouter.inject from the extra named carData; when it is null, bindCarInfo leaves
     * the views as laid out.
     */
    @Autowired(name = "carData")
    public CarData carData;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarTransparent();
        setLightStatusBar();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_destine_car);
        binding.setDestineCar(new DestineClickHandler());
        presenter = new DestinePresenter(this);
        // Must run before bindCarInfo, because carData stays null until injection.
        ARouter.getInstance().inject(this);
        bindCarInfo();
    }

    public final void bindCarInfo(){
        if (carData == null){
            return;
        }
        // With no image paths the empty url is still passed to GlideUtil; otherwise the first path
        // is joined to the configured static base url.
        String imageUrl = "";
        if (carData.getImgurls() != null && carData.getImgurls().size() > 0){
            imageUrl = AppUtil.getSuperCarConfig().getStaticUrl() + carData.getImgurls().get(0);
        }
        GlideUtil.setImage(binding.carImage, imageUrl, true);
        binding.carName.setText(carData.getTitle());
        binding.carPrice.setText(getString(R.string.dates_car_price_des,carData.getPrice()));
    }

    @Override
    public void onResult(BaseResult t, String message) {
        showToast(message);
    }

    @Override
    public void onDestineFailed() {
        showToast(getString(R.string.destine_car_failed));
        finish();
    }

    public class DestineClickHandler {

        public void onViewClick(View view){
            switch (view.getId()){
                case R.id.back:
                    finish();
                    break;
                case R.id.start_time_layout:
                    openTimePicker(START_TYPE);
                    break;
                case R.id.end_time_layout:
                    openTimePicker(END_TYPE);
                    break;
                case R.id.order_btn:
                    if (!StringUtil.isMobileNO(phone)){
                        showToast(getString(R.string.input_correct_phone));
                        return;
                    }
                    if (startTime == 0){
                        showToast(getString(R.string.select_start_time));
                        return;
                    }
                    if (endTime == 0){
                        showToast(getString(R.string.select_end_time));
                        return;
                    }
                    // An end picked before the start may lie before a start picked later.
                    if (endTime <= startTime){
                        showToast(getString(R.string.end_time_should_gt_start_time));
                        return;
                    }
                    // Reached only when the phone passes isMobileNO and both times are set with
                    // the end after the start; the answer comes back through onResult or
                    // onDestineFailed.
                    presenter.destineCar(carData.getId(), phone, remark, startTime, endTime);
                    break;
            }
        }

        /**
         * Stores only text that starts with "1". Anything else clears phone, shows a toast when
         * non-blank and is cut back to its first character, so "23" becomes "2".
         */
        public void onPhoneChanged(Editable editable){
            if (!editable.toString().trim().startsWith("1")){
                phone = "";
                if (editable.toString().trim().length() > 0){
                    showToast(getString(R.string.input_correct_phone));
                }
                if (editable.toString().length() > 1){
                    editable.replace(1, editable.toString().trim().length(), "");
                }
                return;
            }
            phone = editable.toString().trim();
        }

        public void onRemarkChanged(Editable editable){
            remark = editable.toString().trim();
        }
    }

    /**
     * Shows a picker limited to the range from now to 31 December of the current year, and sends
     * the confirmed date to startTime or endTime according to type.
     */
    public final void openTimePicker(int type){
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH), selectedDate.get(Calendar.HOUR_OF_DAY), selectedDate.get(Calendar.MINUTE));//系统当前时间
        Calendar endDate = Calendar.getInstance();
        // Only year, month and day are set, so the range ends on that date at the current time of
        // day.
        endDate.set(selectedDate.get(Calendar.YEAR), Calendar.DECEMBER, 31);
        TimePickerBuilder pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                //点击确定按钮获取时间
                if (type == START_TYPE){
                    // A start earlier than the current moment is refused, and the previous
                    // startTime stays in place.
                    if (TimeUtil.dateToLong(date) < System.currentTimeMillis()){
                        showToast(getString(R.string.can_not_choose_history_date));
                        return;
                    }
                    startTime = TimeUtil.dateToLong(date);
                    binding.startTime.setText(TimeUtil.dateToString(date,"yyyy/MM/dd HH:mm"));
                }else {
                    // With no start chosen, startTime is 0, so any end passes here; the order
                    // button repeats the comparison.
                    if (TimeUtil.dateToLong(date) == startTime || TimeUtil.dateToLong(date) < startTime){
                        showToast(getString(R.string.end_time_should_gt_start_time));
                        return;
                    }
                    endTime = TimeUtil.dateToLong(date);
                    binding.endTime.setText(TimeUtil.dateToString(date,"yyyy/MM/dd HH:mm"));
                }
            }
        });

        //样式自定义
        pvTime.setBgColor(Color.WHITE);
        pvTime.setItemVisibleCount(5)
                .setDividerColor(0xFFF3B467)
                .setDividerType(WheelView.DividerType.FILL)
                .setContentTextSize(15)
                .setLineSpacingMultiplier(3.6f)
                .setTextColorCenter(0xFF333333)
                .setTextColorOut(0xFF999999)
                .setRangDate(selectedDate, endDate);
        pvTime.isDialog(false);
        // The flags follow the picker's year, month, day, hour, minute, second order, so the year
        // and seconds wheels are hidden.
        pvTime.setType(new boolean[]{false, true, true, true, true, false});
        pvTime.setCancelColor(0xFF999999)
                .setSubmitColor(0xFFF3B467)
                .build().show();
    }
}
