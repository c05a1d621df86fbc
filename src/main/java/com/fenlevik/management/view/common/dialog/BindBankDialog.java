/*
 * Reads a card number, bank name and branch, and requires all three to be non-empty. The first
 * empty field shows its own message and keeps the dialog open. Only when all three are filled does
 * it close and pass them to the listener in that order.
 */
package com.fenlevik.management.view.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.widget.EditText;

import com.fenlevik.management.R;
import com.fenlevik.management.mode.utils.MyTextUtil;
import com.fenlevik.management.mode.utils.Tools;

/**
 * Asks for the card number, the bank and its branch; an empty field keeps the dialog open.
 */
public class BindBankDialog extends Dialog {

    private DialogClickListener dialogClickListener;

    public BindBankDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_bind_bank);
        EditText editCard = findViewById(R.id.edit_card_number);
        EditText editBank = findViewById(R.id.edit_bank_name);
        EditText editBrand = findViewById(R.id.edit_bank_brand);
        findViewById(R.id.bt_dialog_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.bt_dialog_sure).setOnClickListener(v -> {
            String card = MyTextUtil.getValueByEditText(editCard);
            String bank = MyTextUtil.getValueByEditText(editBank);
            String brand = MyTextUtil.getValueByEditText(editBrand);
            // Checks run in field order, so with the card and branch both empty only the card
            // message appears.
            if (TextUtils.isEmpty(card)) {
                Tools.ShowInfo("请输入银行卡号");
            } else if (TextUtils.isEmpty(bank)) {
                Tools.ShowInfo("请输入开户银行");
            } else if (TextUtils.isEmpty(brand)) {
                Tools.ShowInfo("请输入开户支行");
            } else {
                // The dialog closes only on the success branch, so every failed check keeps the
                // typed values for correction.
                dismiss();
                if (dialogClickListener != null) dialogClickListener.bindBankByDialog(card, bank, brand);
            }
        });
    }

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    public interface DialogClickListener {
        void bindBankByDialog(String cardNumber, String bankName, String bankBrand);
    }
}
