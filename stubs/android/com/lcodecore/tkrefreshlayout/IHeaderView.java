// Stand-in for TwinklingRefreshLayout (com.lcodecore:tkrefreshlayout), not served here: the header view contract.
package com.lcodecore.tkrefreshlayout;

import android.view.View;

public interface IHeaderView {
    View getView();
}
