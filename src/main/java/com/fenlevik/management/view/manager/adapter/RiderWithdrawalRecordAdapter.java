/*
 * Shows one withdrawal request per row. getView reuses or inflates a row through a tagged
 * ViewHolder and writes in the rider name, amount and time. It maps the numeric status to a label
 * and color, then adds the withdrawal method, account, and balances before and after. The account
 * line is shown or hidden depending on the method's name.
 */
package com.fenlevik.management.view.manager.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlevik.management.R;
import com.fenlevik.management.mode.bean.ManagerWithDrawBean;
import com.fenlevik.management.view.common.adapter.MyBaseAdapter;

import java.util.List;

public class RiderWithdrawalRecordAdapter extends MyBaseAdapter<ManagerWithDrawBean>{

    public interface HomeItemListener {
        void itemClick(int position);
    }

    public RiderWithdrawalRecordAdapter(Context context, List<ManagerWithDrawBean> data) {
        super(context, data);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Only a missing convertView triggers inflation and holder creation. A reused row's holder
        // comes back from its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_rider_withdrawa_record_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ManagerWithDrawBean item = dataList.get(position);
        viewHolder.tvRiderName.setText(item.getRealname());
        viewHolder.tvWithdrawMoney.setText(item.getMoney());
        viewHolder.tvWithdrawTime.setText(item.getCreated_at());

        // Status 0 and 3 both read as in progress and 1 as success, both in the theme color.
        // Status 2 reads as failure in red. Any other value matches no case and leaves the text
        // and color as they were: the layout's own on a new row, or the previous record's on a
        // reused one.
        switch (item.getStatus()) {
            case 0:
            case 3://提现申请中
                viewHolder.tvWithdrawStatus.setText("提现中");
                viewHolder.tvWithdrawStatus.setTextColor(getContext().getResources().getColor(R.color.theme_color));
                break;
            case 1://提现成功
                viewHolder.tvWithdrawStatus.setText("提现成功");
                viewHolder.tvWithdrawStatus.setTextColor(getContext().getResources().getColor(R.color.theme_color));
                break;
            case 2://提现失败
                viewHolder.tvWithdrawStatus.setText("提现失败");
                viewHolder.tvWithdrawStatus.setTextColor(getContext().getResources().getColor(R.color.theme_red));
                break;
        }
        // The bank name and card get labels for withdrawal method and account info. The before and
        // after amounts get a ¥ sign, so an after amount of 120.5 reads 交易后金额：¥120.5.
        viewHolder.tvWithdrawType.setText("提现方式："+item.getBank_name());
        viewHolder.tvWithdrawAccount.setText("账号信息："+item.getBank_card());
        viewHolder.tvWithdrawBeforeMoney.setText("交易前金额：¥"+item.getBefore_money());
        viewHolder.tvWithdrawAfterMoney.setText("交易后金额：¥"+item.getLast_money());

        // The account line is hidden when the bank name contains the given substring and shown
        // otherwise. Setting both states matters because a reused row would keep the last record's
        // visibility. getBank_name() must be non-null here.
        viewHolder.tvWithdrawAccount.setVisibility(item.getBank_name().contains("微信")?View.GONE:View.VISIBLE);

        return convertView;
    }

    /**
     * Holds one row's views so reuse skips lookups. The fields stay package-private so the binding
     * class can write them.
     */
    class ViewHolder {
        @BindView(R.id.tv_rider_name)
        TextView tvRiderName;
        @BindView(R.id.tv_withdraw_status)
        TextView tvWithdrawStatus;
        @BindView(R.id.tv_withdraw_money)
        TextView tvWithdrawMoney;
        @BindView(R.id.tv_withdraw_time)
        TextView tvWithdrawTime;
        @BindView(R.id.tv_withdraw_type)
        TextView tvWithdrawType;
        @BindView(R.id.tv_withdraw_account)
        TextView tvWithdrawAccount;
        @BindView(R.id.tv_withdraw_before_money)
        TextView tvWithdrawBeforeMoney;
        @BindView(R.id.tv_withdraw_after_money)
        TextView tvWithdrawAfterMoney;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
