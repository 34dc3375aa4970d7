package app.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.gov.cynera.sh.maritimemanager.widget.PhoneEditText;

/**
 * Plain holder with no inflate method. Many constructor arguments, such as the info layouts,
 * images and labels, are accepted and then discarded.
 */
public final class PhoneFormBinding {
    public final ConstraintLayout root;
    public final Button addInspectorButton;
    public final Button addPassengerButton;
    public final EditText certNo;
    public final EditText certType;
    public final EditText chineseName;
    public final PhoneEditText contactNumber;
    public final EditText contactName;
    public final ImageButton deleteInspectorButton;
    public final ImageButton deletePassengerButton;
    public final TextView passengerNoticeLabel;

    /**
     * The argument order must match each caller exactly. Most of the parameters share a type, so
     * swapping two of them still compiles but binds the wrong views.
     */
    public PhoneFormBinding(ConstraintLayout root, Button addInspectorButton, Button addPassengerButton, ConstraintLayout certInfo, ConstraintLayout contactInfo, ConstraintLayout inspectorInfo, ConstraintLayout lineInfo, ConstraintLayout logoLayout, EditText certNo, EditText certType, EditText chineseName, PhoneEditText contactNumber, EditText contactName, ImageButton deleteInspectorButton, ImageButton deletePassengerButton, ImageView inspectorInfoImage, ImageView inspectorRemarkImage, ImageView lineInfoImage, ImageView passengerImage, ImageView passengerInfoImage, TextView passengerNoticeLabel, TextView phoneCountryCodeLabel, TextView phoneNumberLabel, TextView title, TextView verificationCodeLabel, TextView remarkLabel, TextView remarkValue, TextView remarkTip, TextView footerLabel) {
        this.root = root;
        this.addInspectorButton = addInspectorButton;
        this.addPassengerButton = addPassengerButton;
        this.certNo = certNo;
        this.certType = certType;
        this.chineseName = chineseName;
        this.contactNumber = contactNumber;
        this.contactName = contactName;
        this.deleteInspectorButton = deleteInspectorButton;
        this.deletePassengerButton = deletePassengerButton;
        this.passengerNoticeLabel = passengerNoticeLabel;
    }
}
