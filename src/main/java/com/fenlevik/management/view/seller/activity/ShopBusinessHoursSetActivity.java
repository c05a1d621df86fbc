/*
 * Lets a seller edit a shop's business-hour slots as rows of a list and save them. The list is
 * loaded from the server, padded with blank rows, and edited through the adapter's callbacks.
 * setTime runs a two-step start/end picker whose choices come back through optionsBack. delete
 * asks for confirmation before dialogSure clears or deletes a slot. Network replies all land in
 * dataBack, told apart by the order passed with each request: 1 for the list, 2 for a delete and 3
 * for the save.
 */
package com.fenlevik.management.view.seller.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlevik.management.R;
import com.fenlevik.management.mode.bean.BusinessTimeParams;
import com.fenlevik.management.mode.bean.ShopBean;
import com.fenlevik.management.mode.bean.TimesBean;
import com.fenlevik.management.mode.utils.MyGsonUtil;
import com.fenlevik.management.mode.utils.PickerViewUtil;
import com.fenlevik.management.presenter.net.HttpClient;
import com.fenlevik.management.view.common.activity.BaseActivity;
import com.fenlevik.management.view.common.dialog.CommonDialog;
import com.fenlevik.management.view.seller.adapter.ShopBusinessTimeAdapter;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 店铺营业时间设置
 */
public class ShopBusinessHoursSetActivity extends BaseActivity implements ShopBusinessTimeAdapter.AdapterListener {
    @BindView(R.id.lv_data)
    ListView lvData;
    private ShopBean shopBean;
    private List<TimesBean> beanList;
    private ShopBusinessTimeAdapter timeAdapter;
    private List<String> hours;
    /**
     * Picker row preselected for the start time. It keeps the last chosen start, so the next edit
     * opens there.
     */
    private int startIndex=48;
    /**
     * editPosition and currentTimeBean hold the row being edited between the start picker and the
     * end picker.
     */
    private int editPosition;
    private TimesBean currentTimeBean;

    @Override
    protected int getLayout() {
        return R.layout.activity_shop_business_hours_set;
    }

    @Override
    public void initView() {
        setTitle("营业时间");
        shopBean= (ShopBean) getIntent().getSerializableExtra("data_key1");
        beanList = new ArrayList<>();
        timeAdapter = new ShopBusinessTimeAdapter(getContext(), beanList);
        timeAdapter.setAdapterListener(this);
        lvData.setAdapter(timeAdapter);
    }

    @Override
    public void initData() {
        // Options for both pickers; the start and end positions chosen later are indexes into this
        // list.
        hours = Arrays.asList(getResources().getStringArray(R.array.day_hours_minute));
        getData();
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                List<TimesBean> dataList = timeAdapter.getData();
                List<TimesBean> sendDataList = new ArrayList<>();
                for (int i = 0; i < dataList.size(); i++) {
                    // Only rows with both a start and an end are sent, so blank padding rows and
                    // cleared rows are left out.
                    if (!TextUtils.isEmpty(dataList.get(i).getStart_time())&&!TextUtils.isEmpty(dataList.get(i).getEnd_time()))
                    sendDataList.add(dataList.get(i));
                }
                if (sendDataList.size()==0) {
                    showInfo("请设置营业时间段");
                    return;
                }
                BusinessTimeParams params = new BusinessTimeParams();
                params.setShop_id(shopBean.getShop_id());
                params.setTimes(sendDataList);
                HttpClient.getInstance(getContext()).editBusinessTime(params, this,3);
                break;
        }
    }


    @Override
    public void dataBack(Object object, int order) {
        super.dataBack(object, order);
        switch (order){
            case 1:
                List<TimesBean> requestList = MyGsonUtil.getBeanListByJson(object, new TypeToken<List<TimesBean>>() {
                });
                beanList.clear();
                beanList.addAll(requestList);
                // Pads the list to at least three rows with empty slots carrying the shop id. For
                // example, two returned slots get one blank row, and four get none.
                for (int i = beanList.size(); i < 3; i++) {
                    TimesBean bean = new TimesBean();
                    bean.setShop_id(shopBean.getShop_id());
                    beanList.add(bean);
                }
                timeAdapter.notifyDataSetChanged();
                break;
            case 2:
                // A server delete sets the result to OK and reloads the list, and the reload pads
                // the blank rows again.
                setResult(RESULT_OK);
                getData();
                break;
            case 3:
                showInfo("保存成功");
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    /**
     * 删除营业时间
     */
    @Override
    public void delete(TimesBean data, int order) {
        CommonDialog dialog=new CommonDialog(getContext());
        dialog.setDialogClickListener(this);
        dialog.setData(data);
        dialog.setOrder(order);
        dialog.setTitle("是否要清除该营业时间");
        dialog.show();
    }

    @Override
    public void dialogSure(Object object, int order) {
        super.dialogSure(object);
        TimesBean bean= (TimesBean) object;
        // With time_id 0 no server call is made. The row at order is only blanked locally, and the
        // submit filter will then skip it.
        if (bean.getTime_id()==0) {
            beanList.get(order).setStart_time("");
            beanList.get(order).setEnd_time("");
            timeAdapter.notifyDataSetChanged();
        } else {
            HttpClient.getInstance(getContext()).deleteBusinessTime(bean.getShop_id(), bean.getTime_id(), this, 2);//删除营业时间
        }
    }

    @Override
    public void setTime(TimesBean bean, int position) {
        this.currentTimeBean = bean;
        this.editPosition = position;
        // Code 1 marks the start step, so optionsBack opens the end picker next.
        PickerViewUtil.showOptionsList("开始营业时间", "下一步", hours, getActivity(), this, startIndex,1);
    }

    @Override
    public void optionsBack(String content, int position, int code) {
        super.optionsBack(content, position, code);
        switch (code) {
            case 1:
                startIndex=position;
                // The end picker opens three entries after the chosen start; for example, a start
                // at position 10 preselects 13.
                int index = startIndex+3;
                PickerViewUtil.showOptionsList("结束营业时间",  hours, getActivity(), this, index,2);
                break;
            case 2:
                String startString = hours.get(startIndex);
                String endString = hours.get(position);
                // Times are compared as numbers with the colon dropped, so an entry such as 09:30
                // becomes 930 and 18:00 becomes 1800. An equal or earlier end is rejected and the
                // row stays unchanged.
                int startHour=Integer.parseInt(startString.replace(":",""));
                int endHour=Integer.parseInt(endString.replace(":",""));
                if (startHour>=endHour) {
                    showInfo("开始时间不能大于等于结束时间，请重新选择");
                    return;
                }
                // Seconds are appended to both values before they are stored in the row.
                currentTimeBean.setStart_time(startString+":00");
                currentTimeBean.setEnd_time(endString+":00");
                beanList.set(editPosition, currentTimeBean);
                timeAdapter.notifyDataSetChanged();
                break;
        }
    }

    private void getData() {
        HttpClient.getInstance(getContext()).getBusinessTimeList(shopBean.getShop_id(), this, 1);
    }
}
