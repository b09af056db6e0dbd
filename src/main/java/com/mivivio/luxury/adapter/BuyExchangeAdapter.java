/*
 * Fills a list of title and content rows and labels each row with a date in MM-dd form chosen by
 * its adapter position. The selectView child is registered for child clicks, so taps on it reach
 * the adapter's child click listener.
 */
package com.mivivio.luxury.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mivivio.luxury.R;
import com.mivivio.luxury.entity.BuyExchangeEntity;
import com.mivivio.luxury.utils.TimeUtil;

import java.util.Calendar;
import java.util.List;

public class BuyExchangeAdapter extends BaseQuickAdapter<BuyExchangeEntity, BaseViewHolder> {

    public BuyExchangeAdapter(int layoutResId, @Nullable List<BuyExchangeEntity> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BuyExchangeEntity item) {

        helper.setText(R.id.title, item.getTitle());
        helper.setText(R.id.content, item.getContent());
        helper.addOnClickListener(R.id.selectView);

        // Cases without break fall through, so the last assignment in each run wins: positions 0
        // to 2 show the current date, 3 to 5 use getDateBefore with 1, 6 to 8 with 2, and 9 with
        // 3. Position 10 and above keep whatever time text the recycled view already held.
        switch (helper.getAdapterPosition()) {
            case 0:
                helper.setText(R.id.time, TimeUtil.dateToString(Calendar.getInstance().getTime(), "MM-dd"));
            case 1:
                helper.setText(R.id.time, TimeUtil.dateToString(Calendar.getInstance().getTime(), "MM-dd"));
            case 2:
                helper.setText(R.id.time, TimeUtil.dateToString(Calendar.getInstance().getTime(), "MM-dd"));
                break;
            case 3:
                helper.setText(R.id.time, TimeUtil.longToString(TimeUtil.getDateBefore(Calendar.getInstance().getTime(), 1).getTime(), "MM-dd"));
            case 4:
                helper.setText(R.id.time, TimeUtil.longToString(TimeUtil.getDateBefore(Calendar.getInstance().getTime(), 1).getTime(), "MM-dd"));
            case 5:
                helper.setText(R.id.time, TimeUtil.longToString(TimeUtil.getDateBefore(Calendar.getInstance().getTime(), 1).getTime(), "MM-dd"));
                break;
            case 6:
                helper.setText(R.id.time, TimeUtil.longToString(TimeUtil.getDateBefore(Calendar.getInstance().getTime(), 2).getTime(), "MM-dd"));
                break;
            case 9:
                helper.setText(R.id.time, TimeUtil.longToString(TimeUtil.getDateBefore(Calendar.getInstance().getTime(), 3).getTime(), "MM-dd"));
                break;
            case 8:
                helper.setText(R.id.time, TimeUtil.longToString(TimeUtil.getDateBefore(Calendar.getInstance().getTime(), 2).getTime(), "MM-dd"));
            case 7:
                helper.setText(R.id.time, TimeUtil.longToString(TimeUtil.getDateBefore(Calendar.getInstance().getTime(), 2).getTime(), "MM-dd"));
                break;
            default:
                break;
        }
    }
}
