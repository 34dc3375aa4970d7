// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView), not served here: the item text a picker shows.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
