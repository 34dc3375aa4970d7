/*
 * Lets one listener class serve four views in PositionLayout. Kind picks which of four static
 * style methods runs, and each method receives the same two TextViews, the layout and the clicked
 * view.
 */
package cn.gov.cynera.sh.maritimemanager.ui.map;

import android.view.View;
import android.widget.TextView;

// 按 kind 把点击分发给 PositionLayout 的对应处理方法
public final class PositionClickListener extends Object implements View.OnClickListener {

    public final int kind;

    public final TextView label;

    public final PositionLayout layout;

    public final TextView valueView;

    @Override
    public final void onClick(View view) {
        // Kinds 0 and 2 call the Tbr style methods, while 1 and every other value call the Normal
        // ones. Kind 0 and the default branch use the Alt forms.
        switch (this.kind) {
            case 0:
                PositionLayout.applyTbrTabStyleAlt(this.label, this.layout, this.valueView, view);
                return;
            case 1:
                PositionLayout.applyNormalTabStyle(this.label, this.layout, this.valueView, view);
                return;
            case 2:
                PositionLayout.applyTbrTabStyle(this.label, this.layout, this.valueView, view);
                return;
            default:
                PositionLayout.applyNormalTabStyleAlt(this.label, this.layout, this.valueView, view);
        }
    }

    public PositionClickListener(TextView textView, PositionLayout positionLayout, TextView textView2, int kind) {
        super();
        this.kind = kind;
        this.label = textView;
        this.layout = positionLayout;
        this.valueView = textView2;
    }
}
