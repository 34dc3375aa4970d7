package app.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Keeps the button, three inputs and three image buttons of a form.
 */
public final class FormEditBinding {
    public final ConstraintLayout rootView;
    public final Button button;
    public final EditText firstInput;
    public final EditText secondInput;
    public final EditText thirdInput;
    public final ImageButton firstImageButton;
    public final ImageButton secondImageButton;
    public final ImageButton thirdImageButton;

    /**
     * The containers, images and label and unit texts are accepted but not kept as fields.
     */
    public FormEditBinding(
            ConstraintLayout rootView,
            Button button,
            ConstraintLayout container,
            ConstraintLayout container1,
            ConstraintLayout container2,
            EditText firstEdit,
            EditText secondEdit,
            EditText thirdEdit,
            ImageButton firstButton,
            ImageButton secondButton,
            ImageButton thirdButton,
            ImageView firstImage,
            ImageView secondImage,
            ImageView thirdImage,
            TextView firstText,
            TextView firstUnitText,
            TextView secondText,
            TextView secondUnitText,
            TextView thirdText
    ) {
        this.rootView = rootView;
        this.button = button;
        this.firstInput = firstEdit;
        this.secondInput = secondEdit;
        this.thirdInput = thirdEdit;
        this.firstImageButton = firstButton;
        this.secondImageButton = secondButton;
        this.thirdImageButton = thirdButton;
    }
}
