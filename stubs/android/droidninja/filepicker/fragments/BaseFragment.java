// Stand-in for droidninja FilePicker (com.droidninja:filepicker), not served here: the base class of its
// fragments, a plain AndroidX fragment.
package droidninja.filepicker.fragments;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {
}
