// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView), not served here: shows the first-level items in a single-choice dialog and reports the
// position picked.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {
    private final PickerOptions mPickerOptions;
    private List<T> mOptions1Items = new ArrayList<>();
    private int mSelected;

    public OptionsPickerView(PickerOptions pickerOptions) {
        mPickerOptions = pickerOptions;
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        mOptions1Items = options1Items == null ? new ArrayList<>() : options1Items;
    }

    public void setSelectOptions(int option1) {
        mSelected = option1;
    }

    public void show() {
        CharSequence[] labels = new CharSequence[mOptions1Items.size()];
        for (int i = 0; i < labels.length; i++) {
            T item = mOptions1Items.get(i);
            labels[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        AlertDialog[] dialog = new AlertDialog[1];
        dialog[0] = new AlertDialog.Builder(mPickerOptions.context)
                .setSingleChoiceItems(labels, mSelected, (d, which) -> {
                    mSelected = which;
                    d.dismiss();
                    if (mPickerOptions.optionsSelectListener != null) {
                        // The second and third positions are always 0, because this stub lists
                        // only the first level. The library's wheels let each level be chosen.
                        mPickerOptions.optionsSelectListener.onOptionsSelect(which, 0, 0, dialog[0].getListView());
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
