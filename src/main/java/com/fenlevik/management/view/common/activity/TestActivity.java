/*
 * Screen for trying out the cipher with three text fields. The encrypt button writes the cipher
 * text of the input field into the second field. The decrypt button reads the second field and
 * writes the plain text into the third. The cipher is built in initData, so both buttons rely on
 * it having run before any tap.
 */
package com.fenlevik.management.view.common.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenlevik.management.R;
import com.fenlevik.management.mode.utils.MyTextUtil;
import com.fenlevik.management.presenter.impl.AESCipherStrategy;
import com.fenlevik.management.presenter.myInterface.CipherStrategy;

/**
 * 加解密测试：输入内容加密，再把密文解密回来
 */
public class TestActivity extends BaseActivity {
    @BindView(R.id.edit_input)
    EditText editInput;
    @BindView(R.id.tv_encryption)
    TextView tvEncryption;
    @BindView(R.id.edit_encryption_content)
    EditText editEncryptionContent;
    @BindView(R.id.edit_unEncryption_content)
    EditText editUnEncryptionContent;

    private CipherStrategy cipherStrategy;

    @Override
    public void initView() {
        setTitle("加解密测试");
    }

    @Override
    public void initData() {
        // A single strategy object serves both buttons, so the decrypt button reverses text made
        // by the encrypt button.
        cipherStrategy = new AESCipherStrategy("management_key16");
    }

    @OnClick({R.id.tv_encryption, R.id.tv_unEncryption})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_encryption:
                editEncryptionContent.setText(cipherStrategy.encrypt(MyTextUtil.getValueByEditText(editInput)));
                break;
            case R.id.tv_unEncryption:
                // Decryption reads the cipher field, not the input field, so that text can be
                // edited by hand before decrypting; how input that is not valid cipher text is
                // handled lies in AESCipherStrategy.
                editUnEncryptionContent.setText(cipherStrategy.decrypt(MyTextUtil.getValueByEditText(editEncryptionContent)));
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_test;
    }
}
