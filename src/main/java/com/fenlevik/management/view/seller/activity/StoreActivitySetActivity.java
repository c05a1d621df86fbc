/*
 * Keeps a shop's full-reduction rules in beanList, which the adapter shows and reports taps on
 * through editStoreActivity and deleteStoreActivity. Until 保存, all changes stay on the device.
 * editPosition ties the two inputs to one row or to a new one. Every local change ends in
 * clearEdit, which empties the inputs, returns to add mode and redraws the list.
 */
package com.fenlevik.management.view.seller.activity;

import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlevik.management.R;
import com.fenlevik.management.mode.bean.ShopBean;
import com.fenlevik.management.mode.bean.StoreActivity;
import com.fenlevik.management.mode.utils.MoneyValueFilter;
import com.fenlevik.management.mode.utils.MyGsonUtil;
import com.fenlevik.management.mode.utils.MyTextUtil;
import com.fenlevik.management.mode.utils.Tools;
import com.fenlevik.management.presenter.net.HttpClient;
import com.fenlevik.management.view.common.activity.BaseActivity;
import com.fenlevik.management.view.seller.adapter.StoreActivityAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺活动设置: the shop's full-reduction rules. A rule is added, or the tapped one changed, through
 * the two amount inputs; the delete icon removes it; 保存 sends the whole list. Request codes: 1
 * loads the rules, 2 saves them.
 */
public class StoreActivitySetActivity extends BaseActivity implements StoreActivityAdapter.AdapterListener {
    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.edit_full_money)
    EditText editFullMoney;
    @BindView(R.id.edit_reduce_money)
    EditText editReduceMoney;
    @BindView(R.id.tv_add)
    TextView tvAdd;

    /**
     * Comes as data_key1 and is required: both requests send its shop id.
     */
    private ShopBean shopBean;
    /**
     * Rows shown by the adapter. Rows are changed in place, so each change needs the redraw that
     * clearEdit performs.
     */
    private List<StoreActivity.Type0Bean> beanList;
    private StoreActivityAdapter activityAdapter;
    private int editPosition = -1;//正在修改的行，-1为添加

    @Override
    protected int getLayout() {
        return R.layout.activity_store_activity_set;
    }

    @Override
    public void initView() {
        setTitle("活动设置");
        shopBean = (ShopBean) getIntent().getSerializableExtra("data_key1");
        editFullMoney.setFilters(new InputFilter[]{new MoneyValueFilter()});
        editReduceMoney.setFilters(new InputFilter[]{new MoneyValueFilter()});
        beanList = new ArrayList<>();
        activityAdapter = new StoreActivityAdapter(getContext(), beanList);
        activityAdapter.setAdapterListener(this);
        lvData.setAdapter(activityAdapter);
    }

    @Override
    public void initData() {
        HttpClient.getInstance(getContext()).getStoreActivity(shopBean.getShop_id(), this, 1);
    }

    @OnClick({R.id.tv_add, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                String full = MyTextUtil.getValueByEditText(editFullMoney);
                String reduce = MyTextUtil.getValueByEditText(editReduceMoney);
                double condition, money;
                // An empty or unreadable amount (a lone point) is no amount.
                try {
                    condition = Double.parseDouble(full);
                    money = Double.parseDouble(reduce);
                } catch (NumberFormatException e) {
                    showInfo("请输入满减金额");
                    return;
                }
                // For example full 50 with reduce 10 passes, while reduce 0, or reduce 50 on full
                // 50, is refused. The discount is thus positive and below its threshold.
                if (money <= 0 || money >= condition) {
                    showInfo("减免金额须大于0且小于满足金额");
                    return;
                }
                // When editing, the existing row object is updated in place, so it keeps its
                // position and any other fields; a new row goes to the end.
                StoreActivity.Type0Bean bean = editPosition < 0 ? new StoreActivity.Type0Bean() : beanList.get(editPosition);
                bean.setCondition(condition);
                bean.setMoney(money);
                // clearEdit below redraws the list and resets editPosition, so the next tap adds
                // again.
                if (editPosition < 0) beanList.add(bean);
                clearEdit();
                break;
            case R.id.tv_submit:
                // Sends the adapter's rows as one JSON array. Nothing reaches the server before
                // this tap, so leaving without it discards local changes.
                HttpClient.getInstance(getContext()).editStoreActivity(shopBean.getShop_id(), MyGsonUtil.toJson(activityAdapter.getDataList()), this, 2);
                break;
        }
    }

    @Override
    public void dataBack(Object data, int requestCode) {
        super.dataBack(data, requestCode);
        switch (requestCode) {
            case 1:
                StoreActivity storeActivity = MyGsonUtil.getBeanByJson(data, StoreActivity.class);
                beanList.clear();
                // A missing reply object or type_0 list leaves an empty rule list instead of
                // failing.
                if (storeActivity != null && storeActivity.getType_0() != null) beanList.addAll(storeActivity.getType_0());
                activityAdapter.notifyDataSetChanged();
                break;
            case 2:
                showInfo("保存成功");
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    @Override
    public void editStoreActivity(StoreActivity.Type0Bean type0Bean, int position) {
        // The next tap on the button writes back to this row instead of adding one.
        editPosition = position;
        editFullMoney.setText(Tools.transDoubleTo2F(type0Bean.getCondition()));
        editReduceMoney.setText(Tools.transDoubleTo2F(type0Bean.getMoney()));
        tvAdd.setText("修改");
    }

    @Override
    public void deleteStoreActivity(StoreActivity.Type0Bean type0Bean, int position) {
        // Any edit in progress is dropped, because rows after the removed one shift down and
        // editPosition could then name another row.
        beanList.remove(position);
        clearEdit();
    }

    private void clearEdit() {
        editPosition = -1;
        editFullMoney.setText("");
        editReduceMoney.setText("");
        tvAdd.setText("添加");
        // The one redraw point for adds, changes and deletes.
        activityAdapter.notifyDataSetChanged();
    }
}
