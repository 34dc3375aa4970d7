/*
 * Confirmation dialog with a title, two message lines and a yes button, built from
 * govpay_http_dialog_layout in the MyDialog style. Callers set texts and listeners before the
 * dialog is shown; onCreate then looks up the views, copies any non-null stored texts onto them
 * and wires the yes click to the stored listener. Texts are applied only in onCreate, so setters
 * called after the dialog is created do not update the visible views.
 */
package renvevex.ccb.llbt.ccbpaylibrary.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import renvevex.ccb.llbt.ccbpaylibrary.R;

/**
 * 自定义的弹出框
 */
public class CcbPaySdkDialog extends Dialog {
    public interface onNoOnclickListener {
        public void onNoClick();
    }
    public interface onYesOnclickListener {
        public void onYesClick();
    }
    private Button no;
    private onNoOnclickListener noOnclickListener;
    private Button yes;
    private String noStr;
    private onYesOnclickListener yesOnclickListener;
    private String yesStr;
    private String titleStr;
    private String messageStr1;

    private String messageStr2;
    private TextView titleTv;
    private TextView messageTv1;
    private TextView messageTv2;

    public CcbPaySdkDialog(Context context) {
        super(context, R.style.MyDialog);
    }

    /**
     * Null fields are skipped so the layout's own texts stay; this must run after initView because
     * it writes through the view fields.
     */
    private void initData() {
        if (titleStr != null) {
            titleTv.setText(titleStr);
        }
        if (messageStr1 != null) {
            messageTv1.setText(messageStr1);
        }
        if (messageStr2 != null) {
            messageTv2.setText(messageStr2);
        }

        //如果用户自定了yes和no标签
        if (yesStr != null) {
            yes.setText(yesStr);
        }
        if (noStr != null) {
            no.setText(noStr);
        }
    }

    /**
     * A click with no yes listener set does nothing; the dialog is not dismissed here, so the
     * listener has to close it if needed.
     */
    private void initEvent() {
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (yesOnclickListener != null) {
                    yesOnclickListener.onYesClick();
                }

            }
        });

    }

    /**
     * Looks views up in the content view, so it only works after setContentView in onCreate.
     */
    private void initView() {
        yes = (Button) findViewById(R.id.yes);
        titleTv = (TextView) findViewById(R.id.tittle);
        messageTv1 = (TextView) findViewById(R.id.message1);
        messageTv2 = (TextView) findViewById(R.id.message2);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.govpay_http_dialog_layout);
        // Touches outside the dialog do not close it.
        setCanceledOnTouchOutside(false);
        initView();
        initData();
        initEvent();
    }

    /**
     * Either message may be null, which leaves that line with its layout text.
     */
    public void setMessage(String message1, String message2) {
        this.messageStr1 = message1;//消息内容msg1
        this.messageStr2 = message2;//消息内容msg2
    }

    /**
     * A null str keeps any earlier label, while the listener is replaced even when null.
     */
    public void setNoOnclickListener(String str, onNoOnclickListener onNoOnclickListener) {
        if (str != null) {
            noStr = str;
        }
        this.noOnclickListener = onNoOnclickListener;//对取消的监听
    }

    public void setTitle(String title) {
        this.titleStr = title;//标题
    }

    /**
     * As with the no setter, a null str keeps the previous label but the listener is always
     * overwritten.
     */
    public void setYesOnclickListener(String str, onYesOnclickListener onYesOnclickListener) {
        if (str != null) {
            yesStr = str;//按钮上的内容
        }
        this.yesOnclickListener = onYesOnclickListener;//按钮监听事件
    }

}
