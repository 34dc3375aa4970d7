/*
 * Checks two generated bindings on a Robolectric-hosted activity. inflate with attachToParent true
 * is expected to add the layout's root as the parent's first child and to fill each field with the
 * view of the expected id. bind on a layout that lacks a required view is expected to throw a
 * NullPointerException whose message gives the missing view's full resource name.
 */
package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.gov.cynera.sh.maritimemanager.R;

@RunWith(RobolectricTestRunner.class)
public class BindingTest {
    /**
     * A set-up activity gives the inflater a themed context, so layouts with theme attributes
     * inflate.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final LayoutInflater inflater = LayoutInflater.from(activity);

    @Test
    public void inflateFindsTheViewsOfItsLayout() {
        FrameLayout parent = new FrameLayout(activity);
        // Attaching is requested, so the assertion below expects the returned root to be the
        // parent's only child, at index 0.
        SetsPanelBinding binding = SetsPanelBinding.inflate(inflater, parent, true);

        assertSame(binding.rootView, parent.getChildAt(0));
        assertEquals(R.id.clear_data, binding.firstSetsItem.getId());
        assertEquals(R.id.my_message, binding.secondSetsItem.getId());
        assertEquals(R.id.update_version, binding.thirdSetsItem.getId());
        assertEquals(R.id.iv_user_avatar, binding.imageView.getId());
    }

    @Test
    public void bindingALayoutWithoutARequiredViewNamesThatView() {
        // item_label_value is bound as if it were the max-height list layout, and the test expects
        // the failure to name btn_ok.
        NullPointerException e = assertThrows(NullPointerException.class,
                () -> MaxHeightListBinding.bind(inflater.inflate(R.layout.item_label_value, null)));

        assertEquals("Missing required view with ID: cn.gov.cynera.sh.maritimemanager:id/btn_ok", e.getMessage());
    }
}
