package app.binding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Plain holder with no inflate method. The nested panels are bindings already built by the caller.
 */
public final class AgentListBinding {
    public final ConstraintLayout root;
    public final Button leftButton;
    public final Button rightButton;
    public final ImageItemBinding firstPanel;
    public final ImageItemBinding secondPanel;
    public final RecyclerView recycler;

    /**
     * The recyclerView argument is stored in the field named recycler. The layouts, rows and seven
     * text views are accepted but not kept.
     */
    public AgentListBinding(ConstraintLayout root, Button leftButton, Button rightButton, ConstraintLayout firstLayout, ConstraintLayout secondLayout, ConstraintLayout thirdLayout, ImageItemBinding firstPanel, ImageItemBinding secondPanel, LinearLayout firstRow, LinearLayout secondRow, RecyclerView recyclerView, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText, TextView seventhText) {
        this.root = root;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.firstPanel = firstPanel;
        this.secondPanel = secondPanel;
        this.recycler = recyclerView;
    }
}
