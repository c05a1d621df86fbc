/*
 * Fills ListView rows with withdrawal records, one ManagerWithDrawBean per row: name, amount,
 * time, a status label, the payout method, the account, and the balance before and after. getView
 * reuses a recycled row when one is given and takes its ViewHolder from the tag. Otherwise it
 * inflates the layout and stores a new holder there. The status code picks a fixed label text and
 * colour, and the account line is hidden for one payout method, matched by text in the bank name.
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

public class SellerWithdrawalRecordAdapter extends MyBaseAdapter<ManagerWithDrawBean> {


    public SellerWithdrawalRecordAdapter(Context context, List<ManagerWithDrawBean> dataList) {
        super(context, dataList);
    }


    @SuppressLint("SetTextI18n")
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.adapter_withdrawa_record_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ManagerWithDrawBean bean = dataList.get(position);

        holder.tvStoreName.setText(bean.getRealname());
        holder.tvWithdrawMoney.setText(bean.getMoney());
        holder.tvWithdrawTime.setText(bean.getCreated_at());
        // Codes 0 and 3 both show the in-progress label in the theme colour, so 3 is treated
        // exactly like 0. Code 1 shows the success label, also in the theme colour, and code 2
        // shows the failure label in red.
        switch (bean.getStatus()) {
            case 0:
            case 3:
                holder.tvWithdrawStatus.setText("提现中");
                holder.tvWithdrawStatus.setTextColor(getContext().getResources().getColor(R.color.theme_color));

                break;
            case 1:
                holder.tvWithdrawStatus.setText("提现成功");
                holder.tvWithdrawStatus.setTextColor(getContext().getResources().getColor(R.color.theme_color));

                break;
            case 2:
                holder.tvWithdrawStatus.setText("提现失败");
                holder.tvWithdrawStatus.setTextColor(getContext().getResources().getColor(R.color.theme_red));

                break;
        }

        // These labels are built by string concatenation, which is what the SetTextI18n
        // suppression on getView covers. Amounts get a yuan sign, so a before-money value of
        // "100.00" is shown as the before-amount label followed by "¥100.00".
        holder.tvWithdrawType.setText("提现方式：" + bean.getBank_name());
        holder.tvWithdrawAccount.setText("账号信息：" + bean.getBank_card());
        holder.tvWithdrawBeforeMoney.setText("交易前金额：¥" + bean.getBefore_money());
        holder.tvWithdrawAfterMoney.setText("交易后金额：¥" + bean.getLast_money());

        // 微信提现不显示账号信息
        if (bean.getBank_name().contains("微信")) {
            holder.tvWithdrawAccount.setVisibility(View.GONE);
        } else {
            holder.tvWithdrawAccount.setVisibility(View.VISIBLE);

        }
        return convertView;
    }

    class ViewHolder {

        @BindView(R.id.tv_store_name)
        TextView tvStoreName;
        @BindView(R.id.tv_withdraw_money)
        TextView tvWithdrawMoney;
        @BindView(R.id.tv_withdraw_time)
        TextView tvWithdrawTime;
        @BindView(R.id.tv_withdraw_status)
        TextView tvWithdrawStatus;
        @BindView(R.id.tv_withdraw_type)
        TextView tvWithdrawType;
        @BindView(R.id.tv_withdraw_account)
        TextView tvWithdrawAccount;
        @BindView(R.id.tv_withdraw_before_money)
        TextView tvWithdrawBeforeMoney;
        @BindView(R.id.tv_withdraw_after_money)
        TextView tvWithdrawAfterMoney;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    public interface HomeItemListener {

        void itemClick(int position);
    }


}
