/*
 * Renders withdrawal records as list rows showing the payout channel, the account holder and card,
 * a status label, the amount with a yuan sign and the creation time. Recycled views keep their
 * holder in the tag, so a holder is built and bound only for freshly inflated rows. The channel
 * label comes from the record's type and the status label from its status code, and both are
 * written in place on each call.
 */
package com.fenlevik.management.view.seller.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlevik.management.R;
import com.fenlevik.management.mode.bean.WithdrawalBean;
import com.fenlevik.management.view.common.adapter.MyBaseAdapter;

import java.util.List;

public class GetCashAdapter extends MyBaseAdapter<WithdrawalBean> {


    private AdapterListener adapterListener;

    public GetCashAdapter(Context context, List<WithdrawalBean> dataList) {
        super(context, dataList);

    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_get_cash_layout, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        final WithdrawalBean itemData = dataList.get(position);
        // Name plus card number is set first as the default. Type 0 then overwrites it with the
        // name alone. For example, name A with card 1234 shows "A  1234" for types 1 and 2 but
        // just "A" for type 0.
        holder.tvCardNumber.setText(itemData.getRealname()+"  "+itemData.getBank_card());
        // Type 0 and type 1 each get a fixed label, and type 2 uses the record's bank name. A type
        // outside 0 to 2 sets no label, so the view keeps whatever text it already had.
        switch (itemData.getType()) {
            case 0:
                holder.tvBankName.setText("微信");
                holder.tvCardNumber.setText(itemData.getRealname());
                break;
            case 1:
                holder.tvBankName.setText("支付宝");
                break;
            case 2:
                holder.tvBankName.setText(itemData.getBank_name());
                break;
        }
        // Codes 0 and 3 both show the in-progress label, 1 shows the success label and 2 shows the
        // failure label. Any other code leaves the existing text in place.
        switch (itemData.getStatus()) {
            case 0:
            case 3:
                holder.tvState.setText("提现中");
                break;
            case 1:
                holder.tvState.setText("提现成功");
                break;
            case 2:
                holder.tvState.setText("提现失败");
                break;
        }
        holder.tvCashMoney.setText("¥" + itemData.getMoney());
        holder.tvGetCashTime.setText(itemData.getCreated_at());
        return view;
    }


    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }


    public interface AdapterListener {
        void itemClick(int position);//只是方法声明
    }


    //视图持有者
    class ViewHolder {
        @BindView(R.id.tv_bank_name)
        TextView tvBankName;
        @BindView(R.id.tv_card_number)
        TextView tvCardNumber;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.tv_cash_money)
        TextView tvCashMoney;
        @BindView(R.id.tv_get_cash_time)
        TextView tvGetCashTime;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
