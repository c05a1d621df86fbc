/*
 * Text-input popup. The caller sets an InputListener and an optional data object; on send, the
 * soft keyboard is closed and the typed text and that object go to the listener. The popup does
 * not dismiss itself, so the listener decides when it closes.
 */
package com.fenlevik.management.view.common.pupupWindow;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlevik.management.R;
import com.fenlevik.management.mode.utils.BoardUtil;
import com.fenlevik.management.mode.utils.MyTextUtil;
import com.fenlevik.management.mode.utils.Tools;

public class InputPopupWindow extends BasePopupWindow {

    @BindView(R.id.edit_input)
    EditText editInput;
    private InputListener inputListener;
    /**
     * Object passed back unchanged with the text, so the listener knows what the input refers to.
     */
    private Object dataBean;


    public InputPopupWindow(Activity activity) {
        super(activity);
    }

   public void setDataBean(Object dataBean) {
        this.dataBean=dataBean;
   }

    public void showSoftInput() {
        BoardUtil.showBoard(editInput);
    }

    @OnClick(R.id.bt_send)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_send:
                String string = MyTextUtil.getValueByEditText(editInput);
                // Empty input shows a prompt and returns, leaving the popup and the keyboard open.
                if (TextUtils.isEmpty(string)) {
                    Tools.ShowInfo("请输入回复内容");
                    return;
                }
                // Without a listener the text is dropped and the keyboard stays open.
                if (inputListener != null) {
                    BoardUtil.closeBoard(editInput);
                    inputListener.inputContent(string,dataBean);
                }
                break;
        }
    }

    public void setAdapterListener(InputListener inputListener) {
        this.inputListener = inputListener;
    }



    @Override
    protected int getLayout() {
        return R.layout.popupwindow_input;
    }

    public interface InputListener {
        void inputContent(String string,Object dataBean);
    }

}
