/*
 * Inflates the common_close layout and builds a CommonCloseBinding from it by hand, failing with
 * the resource name when iv_image is missing. The binding is kept in a field, and its root is
 * returned as the fragment's view.
 */
package cn.gov.cynera.sh.maritimemanager.ui.query

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import binding.CommonCloseBinding
import cn.gov.cynera.sh.maritimemanager.R

class QueryFragment : Fragment() {
    private var binding: CommonCloseBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.common_close, container, false)
        val ivImage = view.findViewById<ImageView?>(R.id.iv_image)
        if (ivImage == null) {
            val missingId = view.getResources().getResourceName(R.id.iv_image)
            throw NullPointerException("Missing required view with ID: " + missingId)
        }

        // The cast requires common_close's root to be a LinearLayout; any other root type throws
        // ClassCastException here.
        val binding: CommonCloseBinding = CommonCloseBinding(view as LinearLayout, ivImage)
        this.binding = binding
        return binding.getRoot()
    }
}
