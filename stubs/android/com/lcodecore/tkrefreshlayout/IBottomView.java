// Stand-in for TwinklingRefreshLayout (com.lcodecore:tkrefreshlayout), not served here: the footer view contract.
package com.lcodecore.tkrefreshlayout;

import android.view.View;

public interface IBottomView {
    View getView();
}
