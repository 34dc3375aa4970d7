// Stand-in for the missing parts of the CCB pay library module (renvevex.ccb.llbt.ccbpaylibrary, vendor code) whose other classes the project carries: the module's resource class. In a linked app a library's R
// carries the app's ids; the module's own resources (govpay_* layouts, MyDialog) are in src/main/res,
// and its white is the platform's.
package renvevex.ccb.llbt.ccbpaylibrary;

public final class R {
    public static final class color {
        public static final int white = android.R.color.white;
    }

    public static final class id {
        public static final int btn = cn.gov.cynera.sh.maritimemanager.R.id.btn;
        public static final int message1 = cn.gov.cynera.sh.maritimemanager.R.id.message1;
        public static final int message2 = cn.gov.cynera.sh.maritimemanager.R.id.message2;
        public static final int my_Webview1 = cn.gov.cynera.sh.maritimemanager.R.id.my_Webview1;
        public static final int pay_zf_progressBar = cn.gov.cynera.sh.maritimemanager.R.id.pay_zf_progressBar;
        public static final int tittle = cn.gov.cynera.sh.maritimemanager.R.id.tittle;
        public static final int yes = cn.gov.cynera.sh.maritimemanager.R.id.yes;
    }

    public static final class layout {
        public static final int govpay_activity_sdkweb_view = cn.gov.cynera.sh.maritimemanager.R.layout.govpay_activity_sdkweb_view;
        public static final int govpay_http_dialog_layout = cn.gov.cynera.sh.maritimemanager.R.layout.govpay_http_dialog_layout;
    }

    public static final class style {
        public static final int MyDialog = cn.gov.cynera.sh.maritimemanager.R.style.MyDialog;
    }
}
