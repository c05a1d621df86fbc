/*
 * Collects a complaint or suggestion and submits it. The user must pick one question type from the
 * grid and write at least 15 characters, and may attach up to six photos. Photos are chosen in the
 * gallery, uploaded with request code 1, and the returned strings are added to photosAdapter.
 * Submit sends the type number, text and joined photo list with code 2, and success closes the
 * screen with RESULT_OK.
 */
package com.fenlevik.management.view.seller.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlevik.management.R;
import com.fenlevik.management.mode.utils.BoardUtil;
import com.fenlevik.management.mode.utils.ImageUtil;
import com.fenlevik.management.mode.utils.MyGsonUtil;
import com.fenlevik.management.mode.utils.MyTextUtil;
import com.fenlevik.management.mode.utils.PictureSelectorUtil;
import com.fenlevik.management.mode.utils.Tools;
import com.fenlevik.management.presenter.net.HttpClient;
import com.fenlevik.management.view.common.activity.BaseActivity;
import com.fenlevik.management.view.common.adapter.AddPhotosAdapter;
import com.fenlevik.management.view.common.adapter.ComplaintsAdapter;
import com.fenlevik.management.view.common.customview.ShowAllGridView;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.config.PictureConfig;

import java.util.Arrays;
import java.util.List;

public class ComplaintsActivity extends BaseActivity implements AddPhotosAdapter.OnClickAddListener {
    @BindView(R.id.gv_data)
    GridView gvData;
    @BindView(R.id.edit_content)
    EditText editContent;
    @BindView(R.id.bt_submit)
    Button btSubmit;
    @BindView(R.id.gv_image)
    ShowAllGridView gvImage;
    private ComplaintsAdapter complaintsAdapter;
    private List<String> questionList;
    /**
     * Cap on attached photos; passed to the adapter and used to size each gallery pick.
     */
    private int maxPictureNum = 6;
    private AddPhotosAdapter photosAdapter;


    @Override
    protected int getLayout() {
        return R.layout.activity_complaints;
    }

    @Override
    public void initView() {
        setTitle("投诉建议");
    }

    @Override
    public void initData() {
        // The question strings double as type values: their order in this list sets the number
        // sent on submit.
        questionList = Arrays.asList(getResources().getStringArray(R.array.complaints_question));
        complaintsAdapter = new ComplaintsAdapter(getContext(), questionList);
        gvData.setAdapter(complaintsAdapter);
        photosAdapter = new AddPhotosAdapter(getContext(), maxPictureNum, this);
        gvImage.setAdapter(photosAdapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        editContent.addTextChangedListener(this);
    }

    @Override
    public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
        // Only changes how the button looks; onViewClicked still checks the text before sending.
        btSubmit.setSelected(!TextUtils.isEmpty(s));
    }


    /**
     * 点击事件
     */
    @OnClick({R.id.bt_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_submit:
                //提交
                BoardUtil.closeBoard(editContent);
                // An empty value means no question type is selected, and submit stops.
                String select = complaintsAdapter.getSelect();
                if (TextUtils.isEmpty(select)) {
                    showInfo("请选择投诉意见类型");
                    return;
                }
                String valueByEditText = MyTextUtil.getValueByEditText(editContent);
                // Text shorter than 15 characters is rejected, so 14 characters fails and 15
                // passes.
                if (TextUtils.isEmpty(valueByEditText) || valueByEditText.length() < 15) {
                    showInfo("请填写大于15字的详细描述");
                    return;
                }
                // The position of the chosen question sets the number. The first question sends 3
                // and the second sends 4; a value not in the list gives -1, which becomes 2.
                int suggestType = questionList.indexOf(select);
                // 投诉类型编号从3开始
                suggestType += 3;
                // The uploaded photo strings are joined into one value for the request.
                String stringValueByList = Tools.getStringValueByList(photosAdapter.getDataList());
                HttpClient.getInstance(getContext()).suggestSubmit(suggestType, valueByEditText, stringValueByList, this, 2);
                break;
        }
    }


    /**
     * 点击添加图片
     */
    @Override
    public void onClickAdd(int position) {
        // Asks only for the free slots. With 2 photos already added, up to 4 more can be picked.
        PictureSelectorUtil.getInstance(this).openGallery(maxPictureNum - photosAdapter.getPhotoCount(), false);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick is handled. Cancelled picks are ignored.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            //更新图片
            List<String> fileList = ImageUtil.getImageListByIntent(data);
            // A null list means no usable picks, and nothing is uploaded.
            if (fileList == null) {
                return;
            }
            HttpClient.getInstance(getContext()).upLoadImages(fileList, getCallBack(), 1);
        }
    }


    @Override
    public void dataBack(Object result, int requestCode) {
        super.dataBack(result, requestCode);
        switch (requestCode) {
            case 1:
                //图片上传
                List<String> files = MyGsonUtil.getBeanListByJson(result, new TypeToken<List<String>>() {
                });
                // Adds the returned strings, not the local file paths, so submit sends what the
                // server gave back.
                photosAdapter.addAllData(files);
                break;
            case 2:
                //提交成功
                showInfo("提交成功");
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the keyboard whenever the screen is paused.
        BoardUtil.closeBoard(editContent);
    }


}
